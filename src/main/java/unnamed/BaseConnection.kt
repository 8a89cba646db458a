package unnamed

import android.bluetooth.BluetoothGatt
import android.bluetooth.BluetoothGattCharacteristic
import android.bluetooth.BluetoothGattDescriptor
import android.content.Context
import arrow.core.Either

/**
 * One state of the GATT connection to a Bluetooth LE device. BleDeviceConnectionCallback hands each
 * GATT event to the current state and moves on to the state it returns; a state that changes on its
 * own (a retry, a failed request) tells the ConnectionListener.
 */
abstract class BaseConnection {

    /** Left with the reason while the device can't be used, Right with the connection once it can. */
    abstract val state: Either<BleConnectionError, BleGattConnection>

    abstract fun disconnect(): BaseConnection

    /** A connection state change the state doesn't expect leaves it as it is. */
    open fun onConnectionStateChange(gatt: BluetoothGatt, status: Int, newState: Int): BaseConnection = this

    open fun onServicesDiscovered(gatt: BluetoothGatt, status: Int): BaseConnection = this

    /** connectGatt returned this gatt for the device. */
    open fun onGattConnected(gatt: BluetoothGatt): BaseConnection = this

    /** Requests and their answers only concern the connected state. */
    open fun onCharacteristicRead(gatt: BluetoothGatt, characteristic: BluetoothGattCharacteristic, status: Int) {}

    open fun onCharacteristicWrite(gatt: BluetoothGatt, characteristic: BluetoothGattCharacteristic, status: Int) {}

    open fun onCharacteristicChanged(gatt: BluetoothGatt, characteristic: BluetoothGattCharacteristic) {}

    open fun onDescriptorWrite(gatt: BluetoothGatt, descriptor: BluetoothGattDescriptor, status: Int) {}

    open fun onDescriptorRead(gatt: BluetoothGatt, descriptor: BluetoothGattDescriptor, status: Int) {}

    /** Only the connected state has a scope for its characteristics. */
    open fun getScope(): ScopeProvider? = null

    fun log(message: String) = logDebug(message)

    fun logDebug(message: String) = BleLogger.debug(javaClass.simpleName, message)

    fun logInfo(message: String) = BleLogger.info(javaClass.simpleName, message)

    fun logWarning(message: String) = BleLogger.info(javaClass.simpleName, "Warning: $message")

    fun logError(message: String) = BleLogger.info(javaClass.simpleName, "Error: $message")

    interface ConnectionListener {
        fun onStateChanged(newState: BaseConnection)
    }

    companion object {
        /** A device starts disconnected, until connectGatt hands its gatt to onGattConnected. */
        fun create(
            device: BleDeviceInfo,
            context: Context,
            gattConnection: BleDeviceConnectionCallback,
            callback: ConnectionListener
        ): BaseConnection = DisconnectedState(
            DisconnectedState.DisconnectReason.Unknown(null),
            device,
            null,
            context,
            gattConnection,
            callback
        )
    }
}
