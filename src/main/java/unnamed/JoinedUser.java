/*
 * Immutable value holding a user in a joined list: id, whether it is the current user, display
 * name and an optional avatar URL. userId and name must be non-null and are checked at
 * construction, while avatarUrl may be null. equals, hashCode and toString all use the four
 * fields, so two instances with equal values match as map keys or set entries.
 */
package unnamed;

import kotlin.jvm.internal.Intrinsics;

public final class JoinedUser {

    public final UserId userId;
    public final boolean isThisUser;
    public final String name;
    /**
     * Nullable; every member that reads it handles null.
     */
    public final String avatarUrl;

    public JoinedUser(UserId userId, boolean isThisUser, String name, String avatarUrl) {
        Intrinsics.checkNotNullParameter(userId, "userId");
        Intrinsics.checkNotNullParameter(name, "name");
        this.userId = userId;
        this.isThisUser = isThisUser;
        this.name = name;
        this.avatarUrl = avatarUrl;
    }

    public final String getAvatarUrl() {
        return this.avatarUrl;
    }

    public final String getName() {
        return this.name;
    }

    public final UserId getUserId() {
        return this.userId;
    }

    public final boolean isThisUser() {
        return this.isThisUser;
    }

    /**
     * Fields are compared in declaration order with null-aware equality. Because the class is
     * final, only another JoinedUser can match.
     */
    public boolean equals(Object other) {
        if (this == other) return true;
        if (!(other instanceof JoinedUser)) return false;
        JoinedUser otherJoinedUser = (JoinedUser) other;
        if (!Intrinsics.areEqual(this.userId, otherJoinedUser.userId)) return false;
        if (this.isThisUser != otherJoinedUser.isThisUser) return false;
        if (!Intrinsics.areEqual(this.name, otherJoinedUser.name)) return false;
        if (!Intrinsics.areEqual(this.avatarUrl, otherJoinedUser.avatarUrl)) return false;
        return true;
    }

    public int hashCode() {
        int result = this.userId.hashCode();
        result = result * 31 + (this.isThisUser ? 1 : 0);
        result = result * 31 + this.name.hashCode();
        // A null avatarUrl contributes 0. Example: userId hash h, isThisUser true, name "A" (hash
        // 65) and no avatar give ((h*31+1)*31+65)*31.
        return result * 31 + (this.avatarUrl == null ? 0 : this.avatarUrl.hashCode());
    }

    public String toString() {
        return "JoinedUser(userId=" + this.userId + ", isThisUser=" + this.isThisUser + ", name=" + this.name + ", avatarUrl=" + this.avatarUrl + ")";
    }
}
