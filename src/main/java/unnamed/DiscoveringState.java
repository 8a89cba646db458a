/*
 * Models the BLE phase after connecting and before services are known, as one state in a chain
 * where each GATT callback returns the next BaseConnection. Construction posts discoverServices to
 * the main looper; a false return pushes a GattErrorState to stateChangeListener, otherwise the
 * result arrives through onServicesDiscovered. Each transition hands the same gatt, context,
 * callback and listener to the next state, with deviceInfo refreshed from the gatt's device. While
 * in this state, getState reports Left(NotReady).
 */
package unnamed;

import android.bluetooth.BluetoothGatt;
import android.bluetooth.BluetoothProfile;
import android.content.Context;
import android.os.Handler;
import android.os.Looper;
import arrow.core.Either;

/**
 *  State which discovers services
 */
public final class DiscoveringState extends BaseConnection {
    public final BleDeviceInfo deviceInfo;
    public final Context context;
    public final BleDeviceConnectionCallback callback;
    public final BaseConnection.ConnectionListener stateChangeListener;
    public final BluetoothGatt gatt;
    /**
     * Set once in the constructor to Left(NotReady); nothing in this class changes it.
     */
    public final Either connectionState;

    public DiscoveringState(final BleDeviceInfo deviceInfo,
                     final BluetoothGatt gatt,
                     final Context context,
                     final BleDeviceConnectionCallback callback,
                     final BaseConnection.ConnectionListener stateChangeListener) {
        this.deviceInfo = deviceInfo;
        this.gatt = gatt;
        this.context = context;
        this.callback = callback;
        this.stateChangeListener = stateChangeListener;

        final DiscoveringState self = this;
        // Discovery is posted rather than called inline, so it runs later on the main looper's
        // thread.
        new Handler(Looper.getMainLooper()).post(new Runnable() {
            @Override
            public void run() {
                if(!gatt.discoverServices()) {
                    logError("[" + deviceInfo + "] Could not discover services");
                    // run returns nothing, so the failure is pushed through the listener as a
                    // GattErrorState with reason DisconnectRequested.
                    stateChangeListener.onStateChanged(new GattErrorState(GattErrorState.ErrorReason.DisconnectRequested.INSTANCE, deviceInfo, self.gatt, context, callback, stateChangeListener));
                } else {
                    logInfo("[" + deviceInfo + "] Discovering services");
                }
            }
        });
        this.connectionState = Either.Companion.left(BleConnectionError.NotReady.INSTANCE);
    }

    @Override
    public Either getState() {
        return connectionState;
    }

    @Override
    public DisconnectedState disconnect() {
        logDebug("[" + deviceInfo + "] Disconnecting from device");
        // Only builds a DisconnectedState with reason RequestedByUser; no gatt method is called
        // here.
        return new DisconnectedState(DisconnectedState.DisconnectReason.RequestedByUser.INSTANCE, deviceInfo, gatt, context, callback, stateChangeListener);
    }

    @Override
    public BaseConnection onServicesDiscovered(BluetoothGatt gatt, int status) {
        // The device comes from the callback's gatt parameter, which shadows the gatt field in
        // this method.
        BleDeviceInfo actualDeviceInfo = deviceInfo.withDevice(gatt.getDevice());

        if (status == BluetoothGatt.GATT_SUCCESS) {
            // A successful status with no services counts as failure and yields GattErrorState
            // with reason Closed.
            if (gatt.getServices().isEmpty()) {
                logError("[" + actualDeviceInfo + "] Could not discover services: services list is empty");
                return new GattErrorState(GattErrorState.ErrorReason.Closed.INSTANCE, actualDeviceInfo, gatt, context, callback, stateChangeListener);
            }
            logInfo("[" + actualDeviceInfo + "] Services discovered: " + gatt.getServices().size());
            return new BleGattConnection(actualDeviceInfo, gatt, context, callback, stateChangeListener);
        } else {
            // Any non-success status throws IllegalStateException instead of returning a state.
            throw new IllegalStateException("[" + actualDeviceInfo + "] Not success: status=" + GattCodes.statusToString(status) + "}");
        }
    }

    @Override
    public BaseConnection onConnectionStateChange(final BluetoothGatt gatt, int status, int newState) {
        final BleDeviceInfo actualDeviceInfo = deviceInfo.withDevice(gatt.getDevice());

        // 8: connection timeout, 19: connection terminated by the peer
        if (status == 8) {
            // Status 8 is checked first, whatever newState is, and maps to reason ConnectionTimeout.
            logWarning("[" + actualDeviceInfo + "] Connection timed out: status=" + GattCodes.statusToString(status) + "; newState=" + GattCodes.stateToString(newState));
            return new GattErrorState(GattErrorState.ErrorReason.ConnectionTimeout.INSTANCE, actualDeviceInfo, gatt, context, callback, stateChangeListener);
        } else if (status == BluetoothGatt.GATT_SUCCESS && newState == BluetoothProfile.STATE_DISCONNECTED && !deviceInfo.isAutoReconnect()) {
            logWarning("[" + actualDeviceInfo + "] Disconnected while discovering services");
            // The reason carries the status, which on this path is always GATT_SUCCESS.
            return new DisconnectedState(new DisconnectedState.DisconnectReason.Unknown(status), actualDeviceInfo, gatt, context, callback, stateChangeListener);
        } else if (status == 19) {
            logWarning("[" + actualDeviceInfo + "] Connection terminated by peer: status=" + GattCodes.statusToString(status) + "; newState=" + GattCodes.stateToString(newState));
            return new DisconnectedState(DisconnectedState.DisconnectReason.ConnectionTerminatedByPeer.INSTANCE, actualDeviceInfo, gatt, context, callback, stateChangeListener);
        } else if (status != BluetoothGatt.GATT_SUCCESS) {
            logError("[" + actualDeviceInfo + "] Not success: status=" + GattCodes.statusToString(status) + "; newState=" + GattCodes.stateToString(newState));
            // Any other failing status, one that is neither 8 nor 19, yields GattErrorState with
            // Unknown(status).
            return new GattErrorState(new GattErrorState.ErrorReason.Unknown(status), actualDeviceInfo, gatt, context, callback, stateChangeListener);
        }

        logWarning("[" + actualDeviceInfo + "] Connection state changed while discovering: status=" + GattCodes.statusToString(status) + "; newState=" + GattCodes.stateToString(newState));

        // At this point the status is GATT_SUCCESS.
        switch (newState) {
            case BluetoothProfile.STATE_CONNECTED:
                // Connecting again while discovering starts over: the new DiscoveringState's
                // constructor posts discoverServices once more.
                return new DiscoveringState(actualDeviceInfo, gatt, context, callback, stateChangeListener);
            case BluetoothProfile.STATE_DISCONNECTED:
                // With auto-reconnect set, the disconnect becomes a GattErrorState with reason
                // Disconnected, not a DisconnectedState.
                if (deviceInfo.isAutoReconnect()) {
                    logWarning("[" + actualDeviceInfo  + "] Device disconnected for unknown reason, reconnecting.");
                    return  new GattErrorState(new GattErrorState.ErrorReason.Disconnected(status), actualDeviceInfo, gatt, context, callback, stateChangeListener);
                } else {
                    return new DisconnectedState(new DisconnectedState.DisconnectReason.Unknown(status), actualDeviceInfo, gatt, context, callback, stateChangeListener);
                }
            default:
                // Any other newState, such as STATE_CONNECTING or STATE_DISCONNECTING, throws.
                throw new IllegalStateException("[" + actualDeviceInfo + "] Unknown state: " + GattCodes.stateToString(newState) + "; status: " + GattCodes.statusToString(status) + ".");
        }
    }

}
