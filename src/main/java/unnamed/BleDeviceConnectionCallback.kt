/*
 * Bridges Android GATT callbacks to a replaceable connection-state object, BaseConnection.
 * Connection changes, service discovery, disconnect and onGattConnected replace the current state
 * with the one it returns. The state object can also push transitions itself through its
 * ConnectionListener, and every replacement goes through updateState. updateState stores the new
 * state, stops the BLE scan started at construction once a connected or disconnected state arrives
 * or scan permission is gone, and then notifies StateListeners. RSSI reads use the gatt stored by
 * onGattConnected and reach RssiListeners on a separate path.
 */
package unnamed

import android.annotation.SuppressLint
import android.bluetooth.BluetoothAdapter
import android.bluetooth.BluetoothGatt
import android.bluetooth.BluetoothGattCallback
import android.bluetooth.BluetoothGattCharacteristic
import android.bluetooth.BluetoothGattDescriptor
import android.bluetooth.BluetoothManager
import android.bluetooth.le.ScanCallback
import android.content.Context
import arrow.core.Either
import java.util.concurrent.ConcurrentLinkedQueue

class BleDeviceConnectionCallback(
    private val context: Context,
    val deviceInfo: BleDeviceInfo
) : BluetoothGattCallback() {

    private val scanCallback = ScanResultCallback()
    private var gatt: BluetoothGatt? = null

    /**
     * Kotlin runs initialisers in declaration order, so this runs before state is created. The
     * scan starts only with scan permission, and it is skipped when the adapter returns no
     * scanner.
     */
    init {
        if (BluetoothPermissionHelper.INSTANCE.hasScanPermission(context)) {
            getBluetoothAdapter(context).bluetoothLeScanner?.startScan(scanCallback)
        }
    }

    /**
     * Given this callback and a StateChangeCallback, so the state object can feed later
     * transitions back into updateState on its own.
     */
    private var state: BaseConnection = BaseConnection.create(
        device = deviceInfo,
        context = context,
        gattConnection = this@BleDeviceConnectionCallback,
        callback = StateChangeCallback()
    )   // Initial state.

    private val listeners: ConcurrentLinkedQueue<StateListener> = ConcurrentLinkedQueue()
    private val rssiListeners: ConcurrentLinkedQueue<RssiListener> = ConcurrentLinkedQueue()

    fun addListener(listener: StateListener): Cancellable {
        listeners += listener

        // Replays the current state at once, so a new listener does not have to wait for the next
        // transition.
        listener.onStateChanged(state.state)

        // The returned Cancellable removes only this listener, and a second call finds nothing to
        // remove.
        return Cancellable.factory.create {
            listeners -= listener
        }
    }

    fun addRssiListener(listener: RssiListener) {
        rssiListeners += listener
    }

    @Synchronized
    fun disconnect() {
        updateState(state.disconnect())
    }

    @SuppressLint("MissingPermission")
    @Synchronized
    override fun onConnectionStateChange(gatt: BluetoothGatt, status: Int, newState: Int) {
        updateState(state.onConnectionStateChange(gatt, status, newState))
    }

    @SuppressLint("MissingPermission")
    @Synchronized
    override fun onServicesDiscovered(gatt: BluetoothGatt, status: Int) {
        updateState(state.onServicesDiscovered(gatt, status))
    }

    /**
     * Characteristic and descriptor callbacks are delegated without synchronisation, and anything
     * they return is not used to change state.
     */
    override fun onCharacteristicRead(
        gatt: BluetoothGatt,
        characteristic: BluetoothGattCharacteristic,
        status: Int
    ) {
        state.onCharacteristicRead(
            gatt = gatt,
            characteristic = characteristic,
            status = status
        )
    }

    override fun onCharacteristicWrite(
        gatt: BluetoothGatt,
        characteristic: BluetoothGattCharacteristic,
        status: Int
    ) {
        state.onCharacteristicWrite(
            gatt = gatt,
            characteristic = characteristic,
            status = status
        )
    }

    override fun onCharacteristicChanged(
        gatt: BluetoothGatt,
        characteristic: BluetoothGattCharacteristic
    ) {
        state.onCharacteristicChanged(gatt, characteristic)
    }

    override fun onDescriptorWrite(
        gatt: BluetoothGatt,
        descriptor: BluetoothGattDescriptor,
        status: Int
    ) {
        state.onDescriptorWrite(
            gatt = gatt,
            descriptor = descriptor,
            status = status
        )
    }

    override fun onDescriptorRead(
        gatt: BluetoothGatt,
        descriptor: BluetoothGattDescriptor,
        status: Int
    ) {
        state.onDescriptorRead(
            gatt = gatt,
            descriptor = descriptor,
            status = status
        )
    }

    @SuppressLint("MissingPermission")
    override fun onReadRemoteRssi(gatt: BluetoothGatt, rssi: Int, status: Int) {
        // status is not checked, so listeners receive the rssi value even from a failed read.
        rssiListeners.forEach { listener -> listener.onRssiRead(rssi) }
    }

    @Synchronized
    fun onGattConnected(gatt: BluetoothGatt) {
        // Stored before the transition so requestRssi has a target; until this runs, requestRssi
        // reaches no device.
        this.gatt = gatt

        updateState(state.onGattConnected(gatt))
    }

    @SuppressLint("MissingPermission") // Handled internally.
    fun requestRssi() {
        // readRemoteRssi needs connect permission, and this check is why the lint warning can be
        // suppressed.
        if (!BluetoothPermissionHelper.INSTANCE.hasConnectPermission(context)) {
            BleLogger.info(TAG, "No permission to connect, not requesting rssi.")
            return
        }

        BleLogger.info(TAG, "[$deviceInfo] Requesting rssi.")

        gatt?.readRemoteRssi()
    }

    fun removeRssiListener(listener: RssiListener) {
        rssiListeners -= listener
    }

    @Synchronized
    private fun updateState(newState: BaseConnection) {
        BleLogger.debug(TAG, "New state: $newState")

        state = newState

        // stopScan can run again on later transitions, because every connected or disconnected
        // state, or a missing scan permission, triggers it.
        if (newState is BleGattConnection || newState is DisconnectedState || !BluetoothPermissionHelper.INSTANCE.hasScanPermission(
                context
            )
        ) {
            getBluetoothAdapter(context).bluetoothLeScanner?.stopScan(scanCallback)
        }

        // Iterates over a snapshot so listeners that cancel themselves during notification do not
        // change the loop.
        listeners.toList().forEach { listener -> listener.onStateChanged(newState.state) }
    }

    private fun getBluetoothAdapter(context: Context): BluetoothAdapter {
        val manager = context.getSystemService(Context.BLUETOOTH_SERVICE) as BluetoothManager

        return manager.adapter
    }

    private inner class StateChangeCallback : BaseConnection.ConnectionListener {

        override fun onStateChanged(newState: BaseConnection) {
            updateState(newState)
        }
    }

    interface RssiListener {

        fun onRssiRead(rssi: Int)
    }

    interface StateListener {

        fun onStateChanged(newState: Either<BleConnectionError, BleGattConnection>)
    }

    /**
     * Has no overrides, so every scan result is ignored.
     */
    private class ScanResultCallback : ScanCallback()

    companion object {

        private const val TAG = "BleDeviceConnectionCallback"
    }
}
