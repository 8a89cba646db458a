/*
 * Wraps a connected BluetoothGatt whose services are already discovered. Reads and descriptor
 * writes are queued on a RequestQueue, and GATT callbacks are passed on to registered listeners.
 * Each read or write request is enqueued as a lambda, and each GATT read or write callback calls
 * completeCurrent on the same queue, so requests and completions pair up in order. Characteristic
 * values are copied and posted to a per-device background thread, where the read and change
 * listeners are called. A connection-state callback marks the object disconnected, which stops
 * that thread, and returns a new state object built from the same gatt, context, callback and
 * listener.
 */
package unnamed;

import android.bluetooth.BluetoothDevice;
import android.bluetooth.BluetoothGatt;
import android.bluetooth.BluetoothGattCharacteristic;
import android.bluetooth.BluetoothGattDescriptor;
import android.bluetooth.BluetoothGattService;
import android.content.Context;

import java.util.Arrays;
import java.util.UUID;
import java.util.concurrent.ConcurrentLinkedQueue;
import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import arrow.core.Either;

public final class BleGattConnection extends BaseConnection implements GattOperations {
	public final BleDeviceInfo deviceInfo;
	public final BluetoothGatt gatt;
	public final Context context;
	public final BleDeviceConnectionCallback callback;
	public final ConnectionListener stateChangeListener;
	public final ScopeProvider scope;
	public final RequestQueue requestQueue;
	public final BackgroundThread eventDispatcher;
	/**
	 * Both listener queues accept duplicates: add appends again and remove drops one occurrence.
	 * Their iteration is weakly consistent, so adding or removing while the dispatcher loops does
	 * not throw ConcurrentModificationException.
	 */
	public final ConcurrentLinkedQueue<CharacteristicChangeListener> changeListeners;
	public final ConcurrentLinkedQueue<CharacteristicReadListener> readListeners;

	/**
	 * True once the connection has been closed; later requests are ignored.
	 */
	public boolean disconnected;

	public BleGattConnection(BleDeviceInfo deviceInfo, BluetoothGatt gatt, Context context,
			BleDeviceConnectionCallback callback, ConnectionListener stateChangeListener) {
		super();
		this.deviceInfo = deviceInfo;
		this.gatt = gatt;
		this.context = context;
		this.callback = callback;
		this.stateChangeListener = stateChangeListener;

		scope = ScopeProvider.Companion.create(this);
		requestQueue = new RequestQueue();
		// The thread is named after the device, and String.valueOf turns a null device name into
		// "null" instead of throwing.
		eventDispatcher = new BackgroundThread(String.valueOf(deviceInfo.getDevice().getName()));
		changeListeners = new ConcurrentLinkedQueue<>();
		readListeners = new ConcurrentLinkedQueue<>();
	}

	/**
	 * Services are discovered: the device can be used through this connection.
	 */
	@Override
	public Either getState() {
		return Either.Companion.right(this);
	}

	/**
	 * A missing service or characteristic throws IllegalArgumentException here, while
	 * writeDescriptor reports the same case as a GattErrorState. The read runs only when the queue
	 * reaches it, and its completion arrives through onCharacteristicRead.
	 */
	@Override
	public void readCharacteristic2(UUID serviceUUID, UUID characteristicUUID,
			Function0<Unit> onRequestComplete) {
		if (disconnected) {
			logWarning("[" + deviceInfo + "] Trying to read from a disconnected device.");
			return;
		}

		var service = gatt.getService(serviceUUID);
		var characteristic = service == null ? null : service.getCharacteristic(characteristicUUID);
		if (characteristic == null) {
			String message = "Characteristic for server uuid \"" + serviceUUID + "\" and characteristic uuid \"" +
					characteristicUUID + "\" does not exist";
			throw new IllegalArgumentException(message.toString());
		}

		requestQueue.enqueue(() -> {
			gatt.readCharacteristic(characteristic);
			return Unit.INSTANCE;
		}, onRequestComplete);
	}

	@Override
	public void writeDescriptor(UUID serviceUUID, UUID characteristicUUID,
			UUID descriptorUUID, byte[] data, Function0<Unit> onRequestComplete) {
		if (disconnected) {
			logWarning("[" + deviceInfo + "] Trying to write to a disconnected device.");
			return;
		}

		// Each missing level (service, then characteristic, then descriptor) is reported to
		// stateChangeListener as a GattErrorState naming the UUIDs up to the missing one, and
		// nothing is queued.
		BluetoothGattService service = gatt.getService(serviceUUID);
		if (service == null) {
			stateChangeListener.onStateChanged(new GattErrorState(
					new GattErrorState.ErrorReason.MissingService(serviceUUID),
					deviceInfo, gatt, context, callback, stateChangeListener));
			return;
		}

		BluetoothGattCharacteristic characteristic = service.getCharacteristic(characteristicUUID);
		if (characteristic == null) {
			stateChangeListener.onStateChanged(new GattErrorState(
					new GattErrorState.ErrorReason.MissingCharacteristic(serviceUUID, characteristicUUID), deviceInfo,
					gatt, context, callback, stateChangeListener));
			return;
		}

		BluetoothGattDescriptor descriptor = characteristic.getDescriptor(descriptorUUID);
		if (descriptor == null) {
			stateChangeListener.onStateChanged(new GattErrorState(
					new GattErrorState.ErrorReason.MissingDescriptor(serviceUUID, characteristicUUID, descriptorUUID),
					deviceInfo, gatt, context, callback, stateChangeListener));
			return;
		}

		// setValue runs inside the queued lambda, so the descriptor holds this call's data at the
		// moment it is written, not data from another write enqueued in between.
		requestQueue.enqueue(() -> {
			descriptor.setValue(data);
			gatt.writeDescriptor(descriptor);
			return Unit.INSTANCE;
		}, onRequestComplete);
	}

	@Override
	public void setNotificationEnabled(UUID serviceUUID, UUID characteristicUUID,
			boolean enable) {
		// Disabling still goes through after a disconnect; only enabling is refused. Only the
		// local notification flag is toggled in this method, and no descriptor is written.
		if (disconnected && enable) {
			logWarning("[" + deviceInfo + "] Trying to enable notifications from a disconnected device.");
			return;
		}

		BluetoothGattService service = gatt.getService(serviceUUID);
		if (service == null) {
			logWarning("[" + deviceInfo + "] Trying to enable notifications, but service is unavailable.");
			stateChangeListener.onStateChanged(new GattErrorState(
					new GattErrorState.ErrorReason.MissingService(serviceUUID), deviceInfo, gatt,
					context, callback, stateChangeListener));
			return;
		}

		BluetoothGattCharacteristic characteristic = service.getCharacteristic(characteristicUUID);
		if (characteristic == null) {
			logWarning("[" + deviceInfo + "] Trying to enable notifications, but characteristic is unavailable.");
			stateChangeListener.onStateChanged(new GattErrorState(
					new GattErrorState.ErrorReason.MissingCharacteristic(serviceUUID, characteristicUUID), deviceInfo,
					gatt, context, callback, stateChangeListener));
			return;
		}

		gatt.setCharacteristicNotification(characteristic, enable);
	}

	@Override
	public void removeNotificationListener(CharacteristicReadListener listener) {
		readListeners.remove(listener);
	}

	@Override
	public void removeChangeListener(CharacteristicChangeListener listener) {
		changeListeners.remove(listener);
	}

	@Override
	public void addNotificationListener(CharacteristicReadListener listener) {
		readListeners.add(listener);
	}

	@Override
	public void addChangeListener(CharacteristicChangeListener listener) {
		changeListeners.add(listener);
	}

	@Override
	public DisconnectedState disconnect() {
		logInfo("[" + deviceInfo + "] Disconnecting from device");
		setDisconnected(true);
		return new DisconnectedState(DisconnectedState.DisconnectReason.RequestedByUser.INSTANCE, deviceInfo, gatt, context,
				callback, stateChangeListener);
	}

	@Override
	public ScopeProvider getScope() {
		return scope;
	}

	@Override
	public BluetoothGattService findService(UUID uuid) {
		return gatt.getService(uuid);
	}

	@Override
	public void onCharacteristicRead(BluetoothGatt gatt,
			BluetoothGattCharacteristic characteristic, int status) {
		// Completes the current queue entry first, whatever the status. The copy captures the
		// value as read, so listeners running later on the dispatcher thread are not affected if
		// the characteristic's array is overwritten.
		requestQueue.completeCurrent();

		byte[] val = characteristic.getValue();
		final byte[] valCopy = Arrays.copyOf(val, val.length);
		eventDispatcher.post(() -> {
			for (CharacteristicReadListener listener : readListeners) {
				listener.onNotification(characteristic.getUuid(), valCopy);
			}
			return Unit.INSTANCE;
		});
	}

	@Override
	public void onCharacteristicWrite(BluetoothGatt gatt,
			BluetoothGattCharacteristic characteristic, int status) {
		requestQueue.completeCurrent();
	}

	@Override
	public void onCharacteristicChanged(BluetoothGatt gatt,
			BluetoothGattCharacteristic characteristic) {
		// Notifications are not queued requests, so completeCurrent is not called here. The value
		// is copied for the same reason as in onCharacteristicRead.
		byte[] val = characteristic.getValue();
		final byte[] valCopy = Arrays.copyOf(val, val.length);
		eventDispatcher.post(() -> {
			for (CharacteristicChangeListener listener : changeListeners) {
				listener.onValueChanged(characteristic.getUuid(), valCopy);
			}
			return Unit.INSTANCE;
		});
	}

	@Override
	public void onDescriptorRead(BluetoothGatt gatt, BluetoothGattDescriptor descriptor,
			int status) {
		requestQueue.completeCurrent();
	}

	@Override
	public void onDescriptorWrite(BluetoothGatt gatt, BluetoothGattDescriptor descriptor,
			int status) {
		requestQueue.completeCurrent();
	}

	@Override
	public BaseConnection onConnectionStateChange(BluetoothGatt gatt, int status, int newState) {
		// Every state change sets disconnected first, even when the result is DiscoveringState, so
		// this object refuses further requests and its dispatcher is quit. Non-zero statuses are
		// checked before newState, and each maps to a fixed state. For example, status 19 gives
		// DisconnectedState with ConnectionTerminatedByPeer, and an unlisted status 5 gives
		// GattErrorState with Unknown(5).
		setDisconnected(true);

		BluetoothDevice device = gatt.getDevice();
		// This local copy shadows the field and carries the device from this callback into
		// whichever state is returned.
		BleDeviceInfo deviceInfo = this.deviceInfo.withDevice(device);

		// Status codes reported by the Bluetooth stack
		if (status == 8) {
			logError("[" + deviceInfo + "] Connection timed out: status=" + GattCodes.statusToString(status) +
					"; newState=" + GattCodes.stateToString(newState));
			return new GattErrorState(GattErrorState.ErrorReason.ConnectionTimeout.INSTANCE, deviceInfo, gatt,
					context, callback, stateChangeListener);
		} else if (status == 19) {
			logError("[" + deviceInfo + "] Connection terminated by peer: status=" + GattCodes.statusToString(status) +
					"; newState=" + GattCodes.stateToString(newState));
			return new DisconnectedState(DisconnectedState.DisconnectReason.ConnectionTerminatedByPeer.INSTANCE, deviceInfo, gatt,
					context, callback, stateChangeListener);
		} else if (status == 22) {
			logError("[" + deviceInfo + "] Connection terminated local host: status=" +
					GattCodes.statusToString(status) + "; newState=" + GattCodes.stateToString(newState));
			return new GattErrorState(GattErrorState.ErrorReason.LocalHostTerminated.INSTANCE, deviceInfo, gatt,
					context, callback, stateChangeListener);
		} else if (status == 34) {
			logError("[" + deviceInfo + "] Response timeout: status=" + GattCodes.statusToString(status) +
					"; newState=" + GattCodes.stateToString(newState));
			return new GattErrorState(GattErrorState.ErrorReason.LinkTimeout.INSTANCE, deviceInfo, gatt, context,
					callback, stateChangeListener);
		} else if (status != 0) {
			logError("[" + deviceInfo + "] Unknown status: status=" + GattCodes.statusToString(status) +
					"; newState=" + GattCodes.stateToString(newState));
			return new GattErrorState(new GattErrorState.ErrorReason.Unknown(status), deviceInfo, gatt, context,
					callback, stateChangeListener);
		}

		logError("[" + deviceInfo + "] Connection state changed while connected: status=" +
				GattCodes.statusToString(status) + "; newState=" + GattCodes.stateToString(newState));
		// 0 = disconnected, 2 = connected
		if (newState == 0) {
			// With status 0 and newState 0, autoReconnect on the original deviceInfo chooses
			// GattErrorState Disconnected(0). Otherwise DisconnectedState Unknown(0) is returned.
			if (this.deviceInfo.isAutoReconnect()) {
				logError("[" + deviceInfo + "] Device disconnected for unknown reason, reconnecting.");
				return new GattErrorState(new GattErrorState.ErrorReason.Disconnected(status), deviceInfo, gatt,
						context, callback, stateChangeListener);
			}
			return new DisconnectedState(new DisconnectedState.DisconnectReason.Unknown(status), deviceInfo, gatt, context,
					callback, stateChangeListener);
		} else if (newState == 2) {
			return new DiscoveringState(deviceInfo, gatt, context, callback, stateChangeListener);
		}

		// Reached only with status 0 and a newState other than 0 or 2.
		throw new IllegalStateException("[" + deviceInfo + "] Unknown state: " + GattCodes.stateToString(newState) +
				"; status: " + GattCodes.statusToString(status) + '.');
	}

	public final void setDisconnected(boolean disconnected) {
		this.disconnected = disconnected;
		// Setting true quits the dispatcher, and setting false later does not restart it.
		if (disconnected) {
			eventDispatcher.quit();
		}
	}
}
