package unnamed;

import android.bluetooth.BluetoothDevice;
import android.bluetooth.BluetoothGatt;
import android.content.Context;
import kotlin.jvm.internal.Intrinsics;
import arrow.core.Either;

/**
 * State while a GATT connection is pending. nextState maps a connection-state callback to the
 * following state.
 */
public final class ConnectingState extends BaseConnection {
  public final DeviceInfo2 deviceInfo;
  public final BluetoothGatt gatt;
  public final Context context;
  public final BleDeviceConnectionCallback callback;
  public final BaseConnection.ConnectionListener stateChangeListener;
  public final Either stateFlow;
  
  public ConnectingState(DeviceInfo2 deviceInfo, BluetoothGatt gatt, Context context, BleDeviceConnectionCallback callback, BaseConnection.ConnectionListener stateChangeListener) {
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
    // The flow is created once and holds Connecting for the life of this object.
    this.stateFlow = Either.Companion.right(ConnectionStatus.Connecting.INSTANCE);
  }
  
  @Override
  public Either getStateFlow() {
    return this.stateFlow;
  }
  
  /**
   * Returns a state with reason RequestedByUser, handing over the same gatt, context and
   * callbacks.
   */
  @Override
  public DisconnectedState disconnect() {
    this.log("[" + this.deviceInfo + "] Disconnecting from device");
    return new DisconnectedState(DisconnectedState.DisconnectReason.RequestedByUser.INSTANCE, this.deviceInfo, this.gatt, this.context, this.callback, this.stateChangeListener);
  }
  
  @Override
  public BaseConnection nextState(BluetoothGatt gatt, int status, int newState) {
    Intrinsics.checkNotNullParameter(gatt, "gatt");
    // The device from the callback's gatt replaces the stored one in the info that is logged and
    // passed on.
    DeviceInfo2 updatedDeviceInfo = this.deviceInfo;
    BluetoothDevice device = gatt.getDevice();
    Intrinsics.checkNotNullExpressionValue(device, "gatt.device");
    updatedDeviceInfo = updatedDeviceInfo.withDevice(device);
    // Status 133 and 257 become FailedConnection with different reasons.
    if (status == 133) {
      this.logInfo("[" + updatedDeviceInfo + "] Connection errored: status=" + StatusFormatter.formatStatus(status) + "; newState=" + StatusFormatter.formatState(newState));
      return new FailedConnection(FailedConnection.FailureReason.GattError.INSTANCE, updatedDeviceInfo, gatt, this.context, this.callback, this.stateChangeListener);
    } else if (status == 257) {
      this.logInfo("[" + updatedDeviceInfo + "] Connection failed: status=" + StatusFormatter.formatStatus(status) + "; newState=" + StatusFormatter.formatState(newState));
      return new FailedConnection(FailedConnection.FailureReason.ConnectionFailed.INSTANCE, updatedDeviceInfo, gatt, this.context, this.callback, this.stateChangeListener);
    } else if (status != 0) {
      // Any other non-zero status throws to the caller instead of producing a failed state.
      throw new IllegalStateException(("[" + updatedDeviceInfo + "] Not success: status=" + StatusFormatter.formatStatus(status) + "; newState=" + StatusFormatter.formatState(newState)).toString());
    } else if (newState != 2) {
      // With status 0, only newState 2 leads to DiscoveringState; any other value throws.
      throw new IllegalStateException(("[" + updatedDeviceInfo + "] Unknown state: " + StatusFormatter.formatState(newState) + "; status: " + StatusFormatter.formatStatus(status) + ".").toString());
    } else {
      return new DiscoveringState(updatedDeviceInfo, gatt, this.context, this.callback, this.stateChangeListener);
    }
  }
}
