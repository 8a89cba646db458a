package unnamed;

import pelsanor.connect.SignalStrength;
import kotlin.jvm.internal.Intrinsics;

/**
 * Immutable value describing one device service entry: id, service, device name, connection state
 * and signal level, all required to be non-null. Equality and hashing use all five fields. The
 * state and the signal level are compared with ==, and the other three with areEqual. So two
 * entries for the same service in different states are unequal.
 */
public final class ServiceEntry {
    public final ValueHolder3 id;
    public final DeviceService service;
    public final DeviceName deviceName;
    public final ConnectionState connectionState;
    public final SignalStrength signalLevel;

    public enum ConnectionState {
        Disconnected,
        Connecting,
        Connected,
        ConnectionFailed;

        /**
         * Returns a new array on each call, in declaration order, so callers can change it without
         * affecting other callers.
         */
        public static final ServiceEntry.ConnectionState[] allStates() {
            return new ServiceEntry.ConnectionState[]{Disconnected, Connecting, Connected, ConnectionFailed};
        }
    }

    public ServiceEntry(ValueHolder3 id, DeviceService service, DeviceName deviceName, ConnectionState connectionState, SignalStrength signalLevel) {
        Intrinsics.checkNotNullParameter(id, "id");
        Intrinsics.checkNotNullParameter(service, "service");
        Intrinsics.checkNotNullParameter(deviceName, "deviceName");
        Intrinsics.checkNotNullParameter(connectionState, "connectionState");
        Intrinsics.checkNotNullParameter(signalLevel, "signalLevel");
        this.id = id;
        this.service = service;
        this.deviceName = deviceName;
        this.connectionState = connectionState;
        this.signalLevel = signalLevel;
    }

    public final ValueHolder3 getId() {
        return this.id;
    }

    public final DeviceService getService() {
        return this.service;
    }

    public final DeviceName getDeviceName() {
        return this.deviceName;
    }

    public final ConnectionState getConnectionState() {
        return this.connectionState;
    }

    public final SignalStrength getSignalLevel() {
        return this.signalLevel;
    }

    public boolean equals(Object other) {
        if (this == other) return true;

        if (!(other instanceof ServiceEntry)) return false;
        ServiceEntry that = (ServiceEntry) other;

        if (!Intrinsics.areEqual(this.id, that.id)) return false;
        if (!Intrinsics.areEqual(this.service, that.service)) return false;
        if (!Intrinsics.areEqual(this.deviceName, that.deviceName)) return false;
        if (this.connectionState!= that.connectionState) return false;
        // The signal level is compared with ==, that is, by reference for objects.
        return this.signalLevel== that.signalLevel;
    }

    public int hashCode() {
        // Combines the same five fields that equals uses with the usual multiplier 31. No null
        // checks are needed, because the constructor rejects nulls.
        return ((((this.id.hashCode()* 31 + this.service.hashCode()) * 31+ this.deviceName.hashCode()) * 31+ this.connectionState.hashCode())* 31+ this.signalLevel.hashCode());
    }

    public String toString() {
        return "ServiceEntry(id=" + this.id + ", service=" + this.service + ", deviceName=" + this.deviceName + ", connectionState=" + this.connectionState + ", signalLevel=" + this.signalLevel + ')';
    }
}
