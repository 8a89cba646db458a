/*
 * Tracks whether Bluetooth is missing, off or on and pushes each change to listeners, keeping a
 * state-change broadcast receiver registered only while at least one listener exists. A status is
 * either Left with NotAvailable or TurnedOff, or Right with the enabled adapter. The receiver
 * object doubles as the lock around the listener list.
 */
package unnamed

import android.bluetooth.BluetoothAdapter
import android.bluetooth.BluetoothManager
import android.content.BroadcastReceiver
import android.content.Context
import android.content.Intent
import android.content.IntentFilter
import arrow.core.Either

internal class BluetoothStatusManager private constructor(private val context: Context, private val bluetoothManager: BluetoothManager) : BluetoothStatusSource {

    companion object Factory {

        fun create(context: Context): BluetoothStatusManager = BluetoothStatusManager(
            context,
            context.getSystemService(Context.BLUETOOTH_SERVICE) as BluetoothManager
        )
    }

    private var listeners = listOf<BluetoothStatus.Listener>()

    private val receiver = BluetoothStateReceiver()

    /**
     * Captured once at construction and compared in applyStatus, so listeners hear only actual
     * transitions.
     */
    private var currentStatus = fetchStatus()

    override fun addListener(listener: BluetoothStatus.Listener): Cancellable {
        // Each new listener gets the current status immediately; the receiver is registered only
        // on the first add, so one registration serves all listeners.
        return synchronized(receiver) {
            listeners = listeners + listener
            val status = fetchStatus()
            // Stale only while no receiver was registered; later adds leave it to the receiver.
            if (listeners.size == 1) currentStatus = status
            listener.onStatus(status)

            if (listeners.size == 1) {
                registerReceiver()
            }
            Cancellable.factory.create { removeListener(listener) }
        }
    }

    private fun fetchStatus(): Either<BluetoothStatus.Status, BluetoothAdapter> {
        // No adapter means the device has no Bluetooth; a present but disabled adapter reports
        // TurnedOff.
        val adapter = bluetoothManager.adapter ?: return Either.left(BluetoothStatus.Status.NotAvailable)
        if (adapter.isEnabled) {
            return Either.right(adapter)
        }

        return Either.left(BluetoothStatus.Status.TurnedOff)
    }

    private fun registerReceiver() {
        BleLogger.debug("BluetoothStatusManager", "Registering broadcast receiver")
        val filter = IntentFilter(BluetoothAdapter.ACTION_STATE_CHANGED)
        context.registerReceiver(receiver, filter)
    }

    private fun removeListener(listener: BluetoothStatus.Listener) {
        synchronized(receiver) {
            listeners = listeners - listener
            // Removing the last listener unregisters the receiver; a later add registers it again
            // and refreshes currentStatus.
            if (listeners.isEmpty()) {
                unregisterReceiver()
            }
        }
    }

    private fun applyStatus(status: Either<BluetoothStatus.Status, BluetoothAdapter>) {
        // Broadcasts that leave the fetched result unchanged notify nobody.
        if (currentStatus == status) {
            return
        }

        currentStatus = status

        val text = status.fold({ it }, { "Available" })
        BleLogger.info("BluetoothStatusManager", "Bluetooth status changed: $text")

        listeners.forEach { it.onStatus(status) }
    }

    private fun unregisterReceiver() {
        BleLogger.debug("BluetoothStatusManager", "Unregistering broadcast receiver")
        context.unregisterReceiver(receiver)
    }

    internal inner class BluetoothStateReceiver : BroadcastReceiver() {

        override fun onReceive(context: Context, intent: Intent) {
            // Ignores the intent's extras and re-reads the adapter, so the status reflects the
            // adapter state when the broadcast is handled.
            applyStatus(fetchStatus())
        }
    }
}
