package unnamed;

import kotlin.jvm.internal.Intrinsics;

public final class TestDeviceId implements ValueHolder3 {
    public final Object identifyingValue;

    public TestDeviceId(Object obj) {
        Intrinsics.checkNotNullParameter(obj, "identifyingValue");
        this.identifyingValue = obj;
    }

    @Override
    public Object getValue() {
        return this.identifyingValue;
    }

    public boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof TestDeviceId)) {
            return false;
        }
        return Intrinsics.areEqual(getValue(), ((TestDeviceId) obj).getValue());
    }

    public int hashCode() {
        // No null check is needed here because the constructor rejects a null value.
        return getValue().hashCode();
    }

    public String toString() {
        return "TestDeviceId(identifyingValue=" + getValue() + ")";
    }
}
