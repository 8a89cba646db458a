/*
 * Value type that holds the old, new and confirmation passwords. The constructor rejects nulls,
 * and equality, hashing and toString are all built from the three fields in that order.
 */
package unnamed;

import kotlin.jvm.internal.Intrinsics;

public final class Passwords {
    public final Password confirmNewPassword;
    public final Password newPassword;
    public final Password oldPassword;

    public Passwords(Password oldPassword, Password newPassword, Password confirmNewPassword) {
        Intrinsics.checkNotNullParameter(oldPassword, "oldPassword");
        Intrinsics.checkNotNullParameter(newPassword, "newPassword");
        Intrinsics.checkNotNullParameter(confirmNewPassword, "confirmNewPassword");
        this.oldPassword = oldPassword;
        this.newPassword = newPassword;
        this.confirmNewPassword = confirmNewPassword;
    }

    public final Password getOldPassword() {
        return this.oldPassword;
    }

    public final Password getNewPassword() {
        return this.newPassword;
    }

    /**
     * Two instances are equal only when all three passwords match under Intrinsics.areEqual. Two
     * instances with the same new password but a different confirmation are therefore not equal.
     */
    public boolean equals(Object other) {
        if (this == other) {
            return true;
        }
        if (!(other instanceof Passwords)) {
            return false;
        }
        Passwords passwords = (Passwords) other;
        if (!Intrinsics.areEqual(this.oldPassword, passwords.oldPassword) || !Intrinsics.areEqual(this.newPassword, passwords.newPassword) || !Intrinsics.areEqual(this.confirmNewPassword, passwords.confirmNewPassword)) {
            return false;
        }
        return true;
    }

    public int hashCode() {
        // Standard 31-multiplier combination. With field hashes 1, 2 and 3, the result is (1*31 +
        // 2)*31 + 3 = 1026. No null guard is needed because the constructor rejects nulls.
        return (((this.oldPassword.hashCode() * 31) + this.newPassword.hashCode()) * 31) + this.confirmNewPassword.hashCode();
    }

    public String toString() {
        Password password = this.oldPassword;
        Password password2 = this.newPassword;
        Password password3 = this.confirmNewPassword;
        return "Passwords(oldPassword=" + password + ", newPassword=" + password2 + ", confirmNewPassword=" + password3 + ")";
    }
}
