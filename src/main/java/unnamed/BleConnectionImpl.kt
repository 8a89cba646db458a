/*
 * Ties one device's GATT connection to the adapter's state. connect subscribes to Bluetooth
 * status; each on status opens a GATT through connectGatt and hands it to the callback, and each
 * off status tells the callback to disconnect. gattOpen, guarded by this object's lock, keeps at
 * most one GATT open at a time.
 */
package unnamed

import android.annotation.SuppressLint
import android.bluetooth.BluetoothAdapter
import android.content.Context
import arrow.core.Either

/**
 * Opens the GATT connection to the device while Bluetooth is on and connect was asked for; the
 * callback's states follow it from there. Bluetooth turned off ends the connection, and turned on
 * again opens a new one.
 */
class BleConnectionImpl(
    private val context: Context,
    private val deviceInfo: BleDeviceInfo,
    private val callback: BleDeviceConnectionCallback,
    private val bluetoothStatus: BluetoothStatusSource
) : BleConnection {
    /**
     * Non-null once connect has run; connect returns early while it is set, so repeated calls
     * subscribe only once.
     */
    private var bluetoothSubscription: Cancellable? = null
    /**
     * True from the moment a GATT starts opening until Bluetooth goes off, the open returns null,
     * or disconnect runs.
     */
    private var gattOpen = false

    override fun connect() {
        synchronized(this) {
            if (bluetoothSubscription != null) return
            bluetoothSubscription = bluetoothStatus.addListener(object : BluetoothStatus.Listener {
                override fun onStatus(status: Either<BluetoothStatus.Status, BluetoothAdapter>) {
                    // Left (a status) counts as off, Right (the adapter) as on.
                    status.fold({ onBluetoothOff() }, { onBluetoothOn() })
                }
            })
        }
    }

    override fun disconnect() {
        // The subscription is taken and cleared under the lock but cancelled after the lock is
        // released.
        val subscription = synchronized(this) {
            val subscription = bluetoothSubscription
            bluetoothSubscription = null
            gattOpen = false
            subscription
        }
        subscription?.cancel()
        // The callback is told to disconnect even when connect was never called.
        callback.disconnect()
    }

    override fun addStateListener(listener: BleDeviceConnectionCallback.StateListener): Cancellable =
        callback.addListener(listener)

    override fun readRssi(listener: BleDeviceConnectionCallback.RssiListener): Cancellable {
        // The listener is added before the request, so the answer cannot arrive before anyone
        // listens; cancelling only removes the listener.
        callback.addRssiListener(listener)
        callback.requestRssi()
        return Cancellable.factory.create { callback.removeRssiListener(listener) }
    }

    @SuppressLint("MissingPermission")
    private fun onBluetoothOn() {
        synchronized(this) {
            // Check and set share one lock, so two on statuses in a row open only one GATT.
            if (gattOpen) return
            gattOpen = true
        }
        BleLogger.info(TAG, "[$deviceInfo] Connecting.")
        val gatt = BluetoothConnectKt.connectGatt(deviceInfo.device, context, callback)
        // A null gatt resets gattOpen, so the next on status tries again.
        if (gatt == null) {
            BleLogger.info(TAG, "[$deviceInfo] Could not connect: null returned.")
            synchronized(this) { gattOpen = false }
        } else {
            callback.onGattConnected(gatt)
        }
    }

    private fun onBluetoothOff() {
        synchronized(this) {
            // An off status while nothing is open does nothing, so the callback is not told to
            // disconnect twice.
            if (!gattOpen) return
            gattOpen = false
        }
        BleLogger.info(TAG, "[$deviceInfo] Bluetooth is off, disconnecting.")
        callback.disconnect()
    }

    companion object {
        private const val TAG = "BleConnectionImpl"
    }
}
