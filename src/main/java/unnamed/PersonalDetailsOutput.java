/*
 * Immutable value holding the first name, last name, email address and password a user entered.
 * The constructor rejects a null for any of the four, so the other methods can use the fields
 * without null checks. Equality, hash and text form are all built from the same four fields.
 */
package unnamed;

import kotlin.jvm.internal.Intrinsics;

public final class PersonalDetailsOutput {
    public final String firstName;
    public final String lastName;
    public final EmailAddress emailAddress;
    public final Password password;

    public PersonalDetailsOutput(String enteredFirstName, String enteredLastName,
                                 EmailAddress enteredEmailAddress, Password enteredPassword) {
        Intrinsics.checkNotNullParameter(enteredFirstName, "enteredFirstName");
        Intrinsics.checkNotNullParameter(enteredLastName, "enteredLastName");
        Intrinsics.checkNotNullParameter(enteredEmailAddress, "enteredEmailAddress");
        Intrinsics.checkNotNullParameter(enteredPassword, "enteredPassword");
        firstName = enteredFirstName;
        lastName = enteredLastName;
        emailAddress = enteredEmailAddress;
        password = enteredPassword;
    }

    public final EmailAddress getEmailAddress() {
        return emailAddress;
    }

    public final String getFirstName() {
        return firstName;
    }

    public final String getLastName() {
        return lastName;
    }

    public final Password getPassword() {
        return password;
    }

    @Override
    public boolean equals(Object other) {
        if (this == other) {
            return true;
        }
        // An instanceof check rather than an exact class check; since the class is final, this
        // admits only PersonalDetailsOutput itself.
        if (!(other instanceof PersonalDetailsOutput)) return false;

        PersonalDetailsOutput that = (PersonalDetailsOutput)other;
        // areEqual compares with equals and tolerates nulls, though the constructor has already
        // excluded them.
        if (!Intrinsics.areEqual(firstName, that.firstName)) return false;
        if (!Intrinsics.areEqual(lastName, that.lastName)) return false;
        if (!Intrinsics.areEqual(emailAddress, that.emailAddress)) return false;
        if (!Intrinsics.areEqual(password, that.password)) return false;
        return true;
    }

    @Override
    public int hashCode() {
        // Calling hashCode directly on each field cannot fail because none can be null; the
        // 31-multiplier chain makes field order matter.
        int result = firstName.hashCode();
        result = 31 * result + lastName.hashCode();
        result = 31 * result + emailAddress.hashCode();
        result = 31 * result + password.hashCode();
        return result;
    }

    @Override
    public String toString() {
        // The labels use the constructor's parameter names, not the field names.
        return "PersonalDetailsOutput(enteredFirstName=" + firstName + ", enteredLastName=" + lastName + ", enteredEmailAddress=" +
                emailAddress + ", enteredPassword=" + password + ")";
    }
}
