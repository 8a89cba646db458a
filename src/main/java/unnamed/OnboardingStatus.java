/*
 * Immutable holder of one loginShown flag, with equality, hash and text based only on that flag.
 */
package unnamed;

public final class OnboardingStatus {
    public final boolean loginShown;

    public OnboardingStatus(boolean loginShown2) {
        this.loginShown = loginShown2;
    }

    public final boolean getLoginShown() {
        return this.loginShown;
    }

    @Override
    public boolean equals(Object other) {
        if (this == other) {
            return true;
        }
        if (!(other instanceof OnboardingStatus) || this.loginShown != ((OnboardingStatus) other).loginShown) {
            return false;
        }
        return true;
    }

    @Override
    public int hashCode() {
        // The hash is 1 for true and 0 for false, so equal values hash alike.
        boolean z = this.loginShown;
        if (z) {
            return 1;
        }
        return z ? 1 : 0;
    }

    @Override
    public String toString() {
        return "OnboardingStatus(loginShown=" + this.loginShown + ')';
    }
}
