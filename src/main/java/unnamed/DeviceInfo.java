/*
 * Holds one pickable device as an immutable value, its parts readable as public final fields or
 * getters; equality and hash use all three parts.
 */
package unnamed;

import java.util.Objects;

/**
 * A device that can be picked: its id, the service it is reached through, and its name.
 */
public final class DeviceInfo {
    public final ValueHolder3 address;
    public final DeviceService type;
    public final DeviceName name;

    public DeviceInfo(ValueHolder3 address, DeviceService type, DeviceName name) {
        this.address = address;
        this.type = type;
        this.name = name;
    }

    public ValueHolder3 getAddress() {
        return address;
    }

    public DeviceService getType() {
        return type;
    }

    public DeviceName getName() {
        return name;
    }

    @Override
    public boolean equals(Object other) {
        if (this == other) {
            return true;
        }
        if (!(other instanceof DeviceInfo)) {
            return false;
        }
        DeviceInfo that = (DeviceInfo) other;
        // Each part uses its own equals, so a null field here throws NullPointerException; a
        // DeviceKey id matches on address alone, whatever name it carries.
        return address.equals(that.address) && type.equals(that.type) && name.equals(that.name);
    }

    @Override
    public int hashCode() {
        return Objects.hash(address, type, name);
    }
}
