/*
 * Models one step of a BLE connection state machine. Each state object carries the device info,
 * GATT handle, context, callback and listener. A transition builds a new state object from those
 * values instead of changing this one. The reported state is a fixed Either left holding the
 * Connecting value, so observers see no usable connection yet.
 */
package unnamed;

import android.bluetooth.BluetoothDevice;
import android.bluetooth.BluetoothGatt;
import android.content.Context;
import kotlin.jvm.internal.Intrinsics;
import arrow.core.Either;

/**
 * State while a GATT connection is pending. onConnectionStateChange maps a connection-state callback to the
 * following state.
 */
public final class ConnectingState extends BaseConnection {
  public final BleDeviceInfo deviceInfo;
  public final BluetoothGatt gatt;
  public final Context context;
  public final BleDeviceConnectionCallback callback;
  public final BaseConnection.ConnectionListener stateChangeListener;
  /**
   * Built once in the constructor; getState returns this same value for the object's whole life.
   */
  public final Either stateFlow;
  
  public ConnectingState(BleDeviceInfo deviceInfo, BluetoothGatt gatt, Context context, BleDeviceConnectionCallback callback, BaseConnection.ConnectionListener stateChangeListener) {
    Intrinsics.checkNotNullParameter(deviceInfo, "deviceInfo");
    Intrinsics.checkNotNullParameter(gatt, "gatt");
    Intrinsics.checkNotNullParameter(context, "context");
    Intrinsics.checkNotNullParameter(callback, "callback");
    Intrinsics.checkNotNullParameter(stateChangeListener, "stateChangeListener");
    this.deviceInfo = deviceInfo;
    this.gatt = gatt;
    this.context = context;
    this.callback = callback;
    this.stateChangeListener = stateChangeListener;
    this.stateFlow = Either.Companion.left(BleConnectionError.Connecting.INSTANCE);
  }
  
  @Override
  public Either getState() {
    return this.stateFlow;
  }
  
  @Override
  public DisconnectedState disconnect() {
    this.log("[" + this.deviceInfo + "] Disconnecting from device");
    // Only builds the next state, marked as requested by the user; this method makes no GATT call
    // itself.
    return new DisconnectedState(DisconnectedState.DisconnectReason.RequestedByUser.INSTANCE, this.deviceInfo, this.gatt, this.context, this.callback, this.stateChangeListener);
  }
  
  @Override
  public BaseConnection onConnectionStateChange(BluetoothGatt gatt, int status, int newState) {
    Intrinsics.checkNotNullParameter(gatt, "gatt");
    BleDeviceInfo updatedDeviceInfo = this.deviceInfo;
    BluetoothDevice device = gatt.getDevice();
    Intrinsics.checkNotNullExpressionValue(device, "gatt.device");
    // The device reported in the callback replaces the stored one, so the next state and the log
    // lines use it.
    updatedDeviceInfo = updatedDeviceInfo.withDevice(device);
    // Status 133 and 257 become GattErrorState with different reasons.
    if (status == 133) {
      this.logInfo("[" + updatedDeviceInfo + "] Connection errored: status=" + GattCodes.statusToString(status) + "; newState=" + GattCodes.stateToString(newState));
      return new GattErrorState(GattErrorState.ErrorReason.GattError.INSTANCE, updatedDeviceInfo, gatt, this.context, this.callback, this.stateChangeListener);
    } else if (status == 257) {
      this.logInfo("[" + updatedDeviceInfo + "] Connection failed: status=" + GattCodes.statusToString(status) + "; newState=" + GattCodes.stateToString(newState));
      return new GattErrorState(GattErrorState.ErrorReason.ConnectionFailed.INSTANCE, updatedDeviceInfo, gatt, this.context, this.callback, this.stateChangeListener);
    } else if (status != 0) {
      // Any other non-zero status throws instead of producing a state, so the caller of this
      // callback must handle the exception.
      throw new IllegalStateException(("[" + updatedDeviceInfo + "] Not success: status=" + GattCodes.statusToString(status) + "; newState=" + GattCodes.stateToString(newState)).toString());
    } else if (newState != 2) {
      // Only status 0 with newState 2 moves forward; status 0 with any other newState throws.
      throw new IllegalStateException(("[" + updatedDeviceInfo + "] Unknown state: " + GattCodes.stateToString(newState) + "; status: " + GattCodes.statusToString(status) + ".").toString());
    } else {
      // Hands off to DiscoveringState with the refreshed device info; this method starts no GATT
      // work itself.
      return new DiscoveringState(updatedDeviceInfo, gatt, this.context, this.callback, this.stateChangeListener);
    }
  }
}
