/*
 * Value holder with final fields. equals and hashCode cover all four fields, so two details with
 * the same name, battery, status and permission are equal. The nested enum lists the connection
 * states the screen tells apart.
 */
package pelsanor.connect.settings.mydevices.details.navigation;

import java.util.Objects;
import unnamed.BatteryLevel;

/**
 * What the device details screen shows of one known device. batteryLevel is null while unknown.
 */
public final class DeviceDetails {
    public final String deviceName;
    public final BatteryLevel batteryLevel;
    public final ConnectionStatus connectionStatus;
    public final boolean hasPermissionToConnect;

    public DeviceDetails(String deviceName, BatteryLevel batteryLevel, ConnectionStatus connectionStatus, boolean hasPermissionToConnect) {
        this.deviceName = deviceName;
        this.batteryLevel = batteryLevel;
        this.connectionStatus = connectionStatus;
        this.hasPermissionToConnect = hasPermissionToConnect;
    }

    public String getDeviceName() {
        return deviceName;
    }

    public BatteryLevel getBatteryLevel() {
        return batteryLevel;
    }

    public ConnectionStatus getConnectionStatus() {
        return connectionStatus;
    }

    public boolean getHasPermissionToConnect() {
        return hasPermissionToConnect;
    }

    @Override
    public boolean equals(Object other) {
        if (this == other) {
            return true;
        }
        if (!(other instanceof DeviceDetails)) {
            return false;
        }
        DeviceDetails that = (DeviceDetails) other;
        // Objects.equals lets deviceName and batteryLevel, which is null while unknown, compare
        // without a separate null check. The enum status compares by identity.
        return hasPermissionToConnect == that.hasPermissionToConnect && Objects.equals(deviceName, that.deviceName)
                && Objects.equals(batteryLevel, that.batteryLevel) && connectionStatus == that.connectionStatus;
    }

    @Override
    public int hashCode() {
        // Hashes the same four fields that equals compares, so equal details share a hash code.
        return Objects.hash(deviceName, batteryLevel, connectionStatus, hasPermissionToConnect);
    }

    public enum ConnectionStatus {
        Disconnected, Connecting, Connected, ConnectionFailed
    }
}
