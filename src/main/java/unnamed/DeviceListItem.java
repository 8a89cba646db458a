/*
 * Holds one row of the found-device list as an immutable value that a list can compare between
 * updates: a row equals another only when all five of its parts match.
 */
package unnamed;

import java.util.Objects;

import pelsanor.connect.SignalStrength;

/**
 * One row of the list of found devices: the device, its name, the icon of its service, its state
 * and its signal strength.
 */
public final class DeviceListItem {
    public final DeviceInfo deviceInfo;
    public final DeviceName deviceName;
    /**
     * A resource id, compared below as a plain int.
     */
    public final int deviceTypeImageResource;
    public final ConnectionStatus connectionState;
    public final SignalStrength signalLevel;

    public DeviceListItem(DeviceInfo deviceInfo, DeviceName deviceName, int deviceTypeImageResource, ConnectionStatus connectionState, SignalStrength signalLevel) {
        this.deviceInfo = deviceInfo;
        this.deviceName = deviceName;
        this.deviceTypeImageResource = deviceTypeImageResource;
        this.connectionState = connectionState;
        this.signalLevel = signalLevel;
    }

    public DeviceInfo getDeviceInfo() {
        return deviceInfo;
    }

    public DeviceName getDeviceName() {
        return deviceName;
    }

    public int getDeviceTypeImageResource() {
        return deviceTypeImageResource;
    }

    public ConnectionStatus getConnectionState() {
        return connectionState;
    }

    public SignalStrength getSignalLevel() {
        return signalLevel;
    }

    @Override
    public boolean equals(Object other) {
        if (this == other) {
            return true;
        }
        if (!(other instanceof DeviceListItem)) {
            return false;
        }
        DeviceListItem that = (DeviceListItem) other;
        // Info and name use equals, while the state and signal fields are compared with ==, so
        // they match only when both rows hold the same instance; the row's own name is kept apart
        // from deviceInfo's name and both must match.
        return deviceInfo.equals(that.deviceInfo) && deviceName.equals(that.deviceName)
                && deviceTypeImageResource == that.deviceTypeImageResource
                && connectionState == that.connectionState && signalLevel == that.signalLevel;
    }

    @Override
    public int hashCode() {
        // Hashes the same five parts that equals compares, so equal rows always give equal hashes.
        return Objects.hash(deviceInfo, deviceName, deviceTypeImageResource, connectionState, signalLevel);
    }
}
