/*
 * Immutable value holding a sender's required first name and optional avatar URL, compared, hashed
 * and printed by both fields.
 */
package unnamed;

import kotlin.jvm.internal.Intrinsics;

public final class ChatSenderInfo {

    public final String firstName;
    public final String avatarUrl;

    public ChatSenderInfo(String firstName, String avatarUrl) {
        // A null firstName is rejected here with an exception; avatarUrl may be null and is stored
        // as given.
        Intrinsics.checkNotNullParameter(firstName, "firstName");
        this.firstName = firstName;
        this.avatarUrl = avatarUrl;
    }

    public final String getAvatarUrl() {
        return this.avatarUrl;
    }

    public final String getFirstName() {
        return this.firstName;
    }

    public boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof ChatSenderInfo chatSenderInfo)) {
            return false;
        }
        if (!Intrinsics.areEqual(this.firstName, chatSenderInfo.firstName)) {
            return false;
        }
        if (Intrinsics.areEqual(this.avatarUrl, chatSenderInfo.avatarUrl)) {
            return true;
        }
        return false;
    }

    public int hashCode() {
        // Folds both fields with multiplier 31, a null avatar adding 0; for firstName "A" (hash
        // 65) and no avatar the result is 65 * 31 = 2015.
        int iHashCode = this.firstName.hashCode() * 31;
        String str = this.avatarUrl;
        return iHashCode + (str == null ? 0 : str.hashCode());
    }

    public String toString() {
        return "ChatSenderInfo(firstName=" + this.firstName + ", avatarUrl=" + this.avatarUrl + ")";
    }
}
