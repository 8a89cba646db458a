/*
 * Immutable-style value object for a user's profile, with equality, hash code and text form
 * computed over all eight fields. The constructor rejects null for id, email, nickname, first name
 * and last name. avatarUrl and deletedAt may be null, and equals and hashCode handle that.
 */
package unnamed;

import java.time.ZonedDateTime;
import kotlin.jvm.internal.Intrinsics;

public final class UserProfile {
    public final UserId userId;
    public final EmailAddress email;
    public final String nickname;
    public final String firstName;
    public final String lastName;
    public final String avatarUrl;
    public final boolean connectedToStrava;
    /**
     * The only non-final field; reassigning it changes equals and hashCode, so an instance already
     * stored in a hash-based set or map can no longer be found there.
     */
    public ZonedDateTime deletedAt;

    public UserProfile(UserId userId, EmailAddress email, String nickname, String firstName, String lastName, String avatarUrl, boolean connectedToStrava, ZonedDateTime deletedAt) {
        // The null-check labels are "id" and "emailAddress", the same keys that toString prints,
        // not the field names.
        Intrinsics.checkNotNullParameter(userId, "id");
        Intrinsics.checkNotNullParameter(email, "emailAddress");
        Intrinsics.checkNotNullParameter(nickname, "nickname");
        Intrinsics.checkNotNullParameter(firstName, "firstName");
        Intrinsics.checkNotNullParameter(lastName, "lastName");

        this.userId = userId;
        this.email = email;
        this.nickname = nickname;
        this.firstName = firstName;
        this.lastName = lastName;
        this.avatarUrl = avatarUrl;
        this.connectedToStrava = connectedToStrava;
        this.deletedAt = deletedAt;
    }

    public final String getAvatarUrl() {
        return avatarUrl;
    }

    public final boolean isConnectedToStrava() {
        return connectedToStrava;
    }

    public final ZonedDateTime getDeletedAt() {
        return deletedAt;
    }

    public final EmailAddress getEmail() {
        return email;
    }

    public final String getFirstName() {
        return firstName;
    }

    public final UserId getUserId() {
        return userId;
    }

    public final String getLastName() {
        return lastName;
    }

    public final String getNickname() {
        return nickname;
    }

    /**
     * Fields are compared in declaration order and the method returns false at the first
     * difference; areEqual treats two nulls as equal.
     */
    @Override
    public boolean equals(Object p0) {
        if (this == p0) {
            return true;
        }
        // Exact subclasses also pass this check, since the class is final.
        if (!(p0 instanceof UserProfile other)) {
            return false;
        }

        if (!Intrinsics.areEqual(this.userId, other.userId)) {
            return false;
        }
        if (!Intrinsics.areEqual(this.email, other.email)) {
            return false;
        }
        if (!Intrinsics.areEqual(this.nickname, other.nickname)) {
            return false;
        }
        if (!Intrinsics.areEqual(this.firstName, other.firstName)) {
            return false;
        }
        if (!Intrinsics.areEqual(this.lastName, other.lastName)) {
            return false;
        }
        if (!Intrinsics.areEqual(this.avatarUrl, other.avatarUrl)) {
            return false;
        }
        if (this.connectedToStrava != other.connectedToStrava) {
            return false;
        }

        return Intrinsics.areEqual(this.deletedAt, other.deletedAt);
    }

    @Override
    public int hashCode() {
        // Standard 31-multiplier polynomial over the fields in declaration order; overflow wraps
        // silently within int.
        int i4 = this.userId.hashCode() * 31 + this.email.hashCode();
        i4 = i4 * 31 + this.nickname.hashCode();
        i4 = i4 * 31 + this.firstName.hashCode();
        i4 = i4 * 31 + this.lastName.hashCode();
        i4 = i4 * 31;
        String str = this.avatarUrl;
        // A null avatarUrl contributes 0.
        i4 = i4 + (str == null ? 0 : str.hashCode());
        i4 = i4 * 31;
        boolean z = this.connectedToStrava;
        // Example: if every object hash were 0 and connectedToStrava were true, i4 becomes 1 here,
        // 31 after the next multiply, and 31 is returned with a null deletedAt.
        i4 = i4 + (z ? 1 : 0);
        i4 = i4 * 31;
        ZonedDateTime localZonedDateTime = this.deletedAt;
        // A null deletedAt contributes 0, matching how equals treats two nulls.
        return i4 + (localZonedDateTime != null ? localZonedDateTime.hashCode() : 0);
    }

    @Override
    public String toString() {
        // The type is labelled "User" and the fields are printed under the same keys as the null
        // checks.
        return "User(id=" + this.userId + ", " +
                "emailAddress=" + this.email + ", " +
                "nickname=" + this.nickname + ", " +
                "firstName=" + this.firstName + ", " +
                "lastName=" + this.lastName + ", " +
                "avatarUrl=" + this.avatarUrl + ", " +
                "connectedToStrava=" + this.connectedToStrava + ", " +
                "deletedAt=" + this.deletedAt + ")";
    }
}
