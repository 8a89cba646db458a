/*
 * Holds one scan sighting as an immutable value with an expiry time. isSameDeviceAs tells whether
 * two sightings are of one device, while equals also needs the same name, signal and expiry, so a
 * newer sighting of a device is the same device but not an equal value.
 */
package unnamed;

import java.time.ZonedDateTime;
import java.util.Objects;
import pelsanor.connect.SignalStrength;

/**
 * A device found by a scan, valid until expiresAt (null: for good).
 */
public final class DeviceScanResult {
    public final ValueHolder3 address;
    public final DeviceService service;
    public final DeviceName name;
    public final SignalStrength signalStrength;
    public final ZonedDateTime expiresAt;

    public DeviceScanResult(ValueHolder3 address, DeviceService service, DeviceName name, SignalStrength signalStrength, ZonedDateTime expiresAt) {
        this.address = address;
        this.service = service;
        this.name = name;
        this.signalStrength = signalStrength;
        this.expiresAt = expiresAt;
    }

    public ValueHolder3 getAddress() {
        return address;
    }

    public DeviceService getService() {
        return service;
    }

    public DeviceName getName() {
        return name;
    }

    public SignalStrength getSignalStrength() {
        return signalStrength;
    }

    public ZonedDateTime getExpiresAt() {
        return expiresAt;
    }

    /** The same device seen again: same id over the same service. */
    public boolean isSameDeviceAs(DeviceScanResult other) {
        // Example: a DeviceKey seen again with a new signal strength and name still matches here,
        // since DeviceKey compares by address alone; a null other throws NullPointerException.
        return address.equals(other.address) && service.equals(other.service);
    }

    @Override
    public boolean equals(Object other) {
        if (this == other) {
            return true;
        }
        if (!(other instanceof DeviceScanResult)) {
            return false;
        }
        DeviceScanResult that = (DeviceScanResult) other;
        // Signal strength is compared with ==; expiresAt goes through Objects.equals, so two
        // results that never expire (both null) match.
        return address.equals(that.address) && service.equals(that.service) && name.equals(that.name)
                && signalStrength == that.signalStrength && Objects.equals(expiresAt, that.expiresAt);
    }

    @Override
    public int hashCode() {
        return Objects.hash(address, service, name, signalStrength, expiresAt);
    }
}
