/*
 * Immutable value type grouping an id, a device service, a device name, a signal level and a
 * connection state. The constructor rejects a null for any of the five, so every field is always
 * set. equals, hashCode and toString all use the five fields in declaration order, so two
 * instances built from equal parts are equal and hash alike.
 */
package unnamed;

import pelsanor.connect.SignalStrength;
import kotlin.jvm.internal.Intrinsics;

public final class ActiveService {
    public final ValueHolder3 id;
    public final DeviceService service;
    public final DeviceName deviceName;
    public final SignalStrength signalLevel;
    public final ConnectionState connectionState;

    public final ValueHolder3 getId() {
        return this.id;
    }

    public final DeviceService getService() {
        return this.service;
    }

    public final DeviceName getDeviceName() {
        return this.deviceName;
    }

    public final SignalStrength getSignalLevel() {
        return this.signalLevel;
    }

    public final ConnectionState getConnectionState() {
        return this.connectionState;
    }

    public ActiveService(ValueHolder3 id,
                         DeviceService service,
                         DeviceName deviceName,
                         SignalStrength signalLevel,
                         ConnectionState connectionState) {
        // Each check throws at once on a null argument, before any field is assigned, which lets
        // hashCode call hashCode on every field without null guards.
        Intrinsics.checkParameterIsNotNull(id, "id");
        Intrinsics.checkParameterIsNotNull(service, "service");
        Intrinsics.checkParameterIsNotNull(deviceName, "deviceName");
        Intrinsics.checkParameterIsNotNull(signalLevel, "signalLevel");
        Intrinsics.checkParameterIsNotNull(connectionState, "connectionState");
        this.id = id;
        this.service = service;
        this.deviceName = deviceName;
        this.signalLevel = signalLevel;
        this.connectionState = connectionState;
    }

    @Override
    public boolean equals(Object o) {
        // The same reference is equal at once; otherwise the other object must be an ActiveService
        // whose five fields all match.
        if (this != o) {
            if (o instanceof ActiveService) {
                ActiveService other = (ActiveService) o;
                // Intrinsics.areEqual treats two nulls as equal and otherwise uses equals; the
                // chain stops at the first field that differs.
                if (Intrinsics.areEqual(this.id, other.id) && Intrinsics.areEqual(this.service, other.service) && Intrinsics.areEqual(this.deviceName, other.deviceName) && Intrinsics.areEqual(this.signalLevel, other.signalLevel) && Intrinsics.areEqual(this.connectionState, other.connectionState)) {
                    return true;
                }
            }

            return false;
        } else {
            return true;
        }
    }

    @Override
    public int hashCode() {
        // Folds the field hashes with multiplier 31 in the order equals compares them, so equal
        // instances give equal hashes.
        return (((this.id.hashCode() * 31 + this.service.hashCode()) * 31 + this.deviceName.hashCode()) * 31 + this.signalLevel.hashCode()) * 31 + this.connectionState.hashCode();
    }

    @Override
    public String toString() {
        return "ActiveService(id=" + this.id + ", service=" + this.service + ", deviceName=" + this.deviceName + ", signalLevel=" + this.signalLevel + ", connectionState=" + this.connectionState + ")";
    }

    /**
     * Nested enum for the connectionState field, declared from Disconnected to ConnectionFailed.
     */
    public enum ConnectionState {
        Disconnected,
        Connecting,
        Connected,
        ConnectionFailed;

        private ConnectionState() {
        }
    }
}
