/*
 * Immutable row model for one device: its name, a drawable resource id for its type, its
 * connection status and its signal strength. equals, hashCode and toString cover all four fields
 * in the same order, so two rows built from equal values compare and hash alike.
 */
package unnamed;

import pelsanor.connect.SignalStrength;
import kotlin.jvm.internal.Intrinsics;

public final class DeviceItemViewModel {
	public final DeviceName deviceName;
	public final int deviceTypeImageResource;
	public final ConnectionStatus connectionState;
	public final SignalStrength signalLevel;

	public DeviceItemViewModel(
			DeviceName deviceName,
			int deviceTypeImageResource,
			ConnectionStatus connectionState,
			SignalStrength signalLevel
	) {
		// The int resource id needs no check; the three object fields must be non-null, and
		// hashCode relies on that.
		Intrinsics.checkNotNullParameter(deviceName, "deviceName");
		Intrinsics.checkNotNullParameter(connectionState, "connectionState");
		Intrinsics.checkNotNullParameter(signalLevel, "signalLevel");

		this.deviceName = deviceName;
		this.deviceTypeImageResource = deviceTypeImageResource;
		this.connectionState = connectionState;
		this.signalLevel = signalLevel;
	}

	public final ConnectionStatus getConnectionState() {
		return connectionState;
	}

	public final DeviceName getDeviceName() {
		return deviceName;
	}

	public final int getDeviceTypeImageResource() {
		return deviceTypeImageResource;
	}

	public final SignalStrength getSignalLevel() {
		return signalLevel;
	}

	@Override
	public boolean equals(Object o) {
		if (this == o) return true;
		if (!(o instanceof DeviceItemViewModel)) return false;

		DeviceItemViewModel that = (DeviceItemViewModel) o;
		if (!Intrinsics.areEqual(deviceName, that.deviceName)) return false;
		if (deviceTypeImageResource != that.deviceTypeImageResource) return false;
		// connectionState and signalLevel are compared by reference, so equal rows must hold the
		// very same instances for these two, as enum constants would.
		if (connectionState != that.connectionState) return false;
		return signalLevel == that.signalLevel;
	}

	@Override
	public int hashCode() {
		// Combines the fields with the usual multiplier of 31. It reads only fields that equals
		// compares, so equal objects get equal hashes.
		int result = deviceName.hashCode();
		result = 31 * result + deviceTypeImageResource;
		result = 31 * result + connectionState.hashCode();
		result = 31 * result + signalLevel.hashCode();
		return result;
	}

	@Override
	public String toString() {
		return "DeviceItemViewModel(deviceName=" + deviceName + ", deviceTypeImageResource=" + deviceTypeImageResource + ", connectionState=" + connectionState + ", signalLevel=" + signalLevel + ")";
	}
}
