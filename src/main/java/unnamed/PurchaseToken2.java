/*
 * Wraps a purchase token string as a value object. A null value is rejected at construction, and
 * equality and hashing use the string alone. toString shows the raw token only while FeatureToggle
 * is enabled.
 */
package unnamed;

import kotlin.jvm.internal.Intrinsics;

public final class PurchaseToken2 {
    public final String value;

    public PurchaseToken2(String value) {
        Intrinsics.checkNotNullParameter(value, "value");
        this.value = value;
    }

    public final String getValue() {
        return this.value;
    }

    @Override
    public boolean equals(Object other) {
        if (this == other) {
            return true;
        }
        if (!(other instanceof PurchaseToken2)) {
            return false;
        }
        PurchaseToken2 purchaseToken2 = (PurchaseToken2) other;
        if (!Intrinsics.areEqual(this.value, purchaseToken2.value)) {
            return false;
        }
        return true;
    }

    @Override
    public int hashCode() {
        return this.value.hashCode();
    }

    @Override
    public String toString() {
        // The toggle is checked on each call, so the output follows its current state.
        return FeatureToggle.INSTANCE.isEnabled() ? "PurchaseToken(" + this.value + ")" : "PurchaseToken(<redacted>)";
    }
}
