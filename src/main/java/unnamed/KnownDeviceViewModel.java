/*
 * Immutable pair of a device id and a name, with equals, hashCode and toString all built from both
 * fields.
 */
package unnamed;

import kotlin.jvm.internal.Intrinsics;

public final class KnownDeviceViewModel {
    public final ValueHolder3 deviceId;
    public final String deviceName;

    public KnownDeviceViewModel(final ValueHolder3 id,
                                final String name) {
        // Both arguments are rejected when null, so hashCode can call hashCode on each field
        // without a guard.
        Intrinsics.checkNotNullParameter(id, "");
        Intrinsics.checkNotNullParameter(name, "name");
        this.deviceId = id;
        this.deviceName = name;
    }

    public final ValueHolder3 getDeviceId() {
        return this.deviceId;
    }

    public final String getDeviceName() {
        return this.deviceName;
    }

    @Override
    public boolean equals(Object other) {
        if (this == other) {
            return true;
        }
        if (!(other instanceof KnownDeviceViewModel)) {
            return false;
        }
        KnownDeviceViewModel that = (KnownDeviceViewModel) other;
        // Intrinsics.areEqual compares the fields with equals and treats two nulls as equal.
        if (!Intrinsics.areEqual(deviceId, that.deviceId)) {
            return false;
        }
        if (!Intrinsics.areEqual(deviceName, that.deviceName)) {
            return false;
        }
        return true;
    }

    @Override
    public int hashCode() {
        // Example: an id hashing to 2 and a name hashing to 5 give 2 * 31 + 5 = 67.
        return deviceId.hashCode() * 31 + deviceName.hashCode();
    }

    @Override
    public String toString() {
        // The output labels the fields id and name rather than deviceId and deviceName.
        return "KnownDeviceViewModel(id=" + deviceId + ", name=" + deviceName + ")";
    }
}
