/*
 * Tracks one USB device's connection as a nullable state: Connecting, Connected, ConnectionFailed,
 * or null for disconnected. connect requests permission if needed, then opens the device. Every
 * change goes through setState, which closes the previous connection, keeps a detach receiver
 * registered while a state is held, and notifies listeners. The flows wrap that listener list,
 * replaying the current state to each collector and mapping it to an open connection or a
 * service-level state. A detach broadcast for this device or a denied permission returns the state
 * to null.
 */
package unnamed

import android.app.PendingIntent
import android.content.BroadcastReceiver
import android.content.Context
import android.content.Intent
import android.content.IntentFilter
import android.hardware.usb.UsbDevice
import android.hardware.usb.UsbManager
import android.os.Build
import kotlinx.coroutines.ExperimentalCoroutinesApi
import kotlinx.coroutines.channels.awaitClose
import kotlinx.coroutines.channels.trySendBlocking
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.callbackFlow
import kotlinx.coroutines.flow.map
import kotlinx.coroutines.isActive

private const val TAG = "UsbPelsaNorConnection"

@OptIn(ExperimentalCoroutinesApi::class)
class UsbPelsaNorConnection(
    private val usbDevice: UsbDevice,
    private val context: Context,
) {
    private val usbManager = context.getSystemService(UsbManager::class.java)

    sealed class ConnectionState {
        object Connecting : ConnectionState()
        data class Connected(val openUsbPelsaNorConnection: OpenUsbPelsaNorConnection) : ConnectionState()
        object ConnectionFailed : ConnectionState()
    }

    /**
     * Written only by setState, under the detachReceiver lock.
     */
    private var state: ConnectionState? = null
    /**
     * Each add or remove builds a new list, so setState's loop runs over the list as it stood when
     * the loop started.
     */
    private var listeners: List<(state: ConnectionState?) -> Unit> = emptyList()

    // Registers a state listener for as long as the flow is collected and emits the current state first.
    private val activeConnectionFlow: Flow<ConnectionState?> = callbackFlow {
        val listener = { state: ConnectionState? ->
            if (isActive) {
                // Blocks the thread that called setState until the channel accepts the state,
                // instead of dropping it.
                trySendBlocking(state)
            }
        }
        listeners += listener
        // Sends the state held at subscription time, so a new collector sees the current
        // connection at once.
        listener(state)

        awaitClose {
            // Runs when collection ends or is cancelled, so no stale listener keeps receiving
            // states.
            listeners -= listener
        }
    }

    val connectionDataFlow: Flow<OpenUsbPelsaNorConnection?> =
        activeConnectionFlow.map { (it as? ConnectionState.Connected)?.openUsbPelsaNorConnection }

    val connectionStateFlow: Flow<ActiveService.ConnectionState> = activeConnectionFlow.map {
        when (it) {
            is ConnectionState.Connecting -> ActiveService.ConnectionState.Connecting
            is ConnectionState.Connected -> ActiveService.ConnectionState.Connected
            is ConnectionState.ConnectionFailed -> ActiveService.ConnectionState.ConnectionFailed
            // A null state is reported as Disconnected.
            null -> ActiveService.ConnectionState.Disconnected
        }
    }

    private val detachReceiver = DetachReceiver()
    /**
     * The detachReceiver object doubles as the lock, so concurrent callers apply state changes one
     * at a time.
     */
    private fun setState(newState: ConnectionState?) = synchronized(detachReceiver) {
        if (state != null) {
            LogFacade.logInfo(TAG, "Disconnecting from '${usbDevice.productName}'(${usbDevice.deviceName})")
            // The receiver is registered exactly while state is non-null, so it is unregistered
            // here before any re-register and is never registered twice.
            detachReceiver.unregister()
            (state as? ConnectionState.Connected)
                ?.openUsbPelsaNorConnection
                ?.close()
        }

        state = newState
        if (newState != null) {
            detachReceiver.register()
        }
        // Listeners run inside the lock, after the old connection has been closed and the new
        // state stored.
        for (listener in listeners) {
            listener(newState)
        }
    }

    private inner class DetachReceiver : BroadcastReceiver() {
        fun register() {
            context.registerReceiver(this, IntentFilter(UsbManager.ACTION_USB_DEVICE_DETACHED))
        }

        fun unregister() {
            context.unregisterReceiver(this)
        }

        override fun onReceive(context: Context, intent: Intent) {
            val device = intent.extras!!["device"] as UsbDevice
            // Detaches of other devices are ignored; only a matching device id clears the state.
            if (device.deviceId == usbDevice.deviceId) {
                LogFacade.logInfo(TAG, "Device detached, disconnecting.")
                setState(null)
            }
        }
    }

    fun disconnect() {
        LogFacade.logInfo(TAG, "Disconnecting from '${usbDevice.productName}'(${usbDevice.deviceName})")
        setState(null)
    }

    fun connect() {
        LogFacade.logInfo(TAG, "Connecting to '${usbDevice.productName}'(${usbDevice.deviceName})")
        if (!usbManager.hasPermission(usbDevice)) {
            LogFacade.logInfo(
                TAG,
                "No permission for '${usbDevice.productName}'(${usbDevice.deviceName}), requesting permission."
            )
            // A new receiver is registered for each request and unregisters itself when the reply
            // arrives.
            context.registerReceiver(
                PermissionReceiver(),
                IntentFilter("pelsanor.connect.ergometer.usb.permission")
            )
            // Set back to false by PermissionReceiver when the reply arrives.
            PipFeature.isDisabled = true
            // From Android 12 (S), a PendingIntent must declare its mutability; mutable lets the
            // system add the permission-granted extra to the broadcast.
            val intentFlags = if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.S) {
                PendingIntent.FLAG_MUTABLE
            } else 0
            usbManager.requestPermission(
                usbDevice, PendingIntent.getBroadcast(
                    context,
                    0,
                    Intent("pelsanor.connect.ergometer.usb.permission").setPackage(context.packageName),
                    intentFlags
                )
            )
            // Connecting is published while the permission request is pending.
            setState(ConnectionState.Connecting)
        } else {
            // open returns null on failure, which becomes ConnectionFailed rather than the
            // disconnected null state.
            val connection = OpenUsbPelsaNorConnection.open(usbDevice, usbManager)

            if (connection == null) {
                setState(ConnectionState.ConnectionFailed)
            } else {
                setState(ConnectionState.Connected(connection))
            }
        }
    }

    private inner class PermissionReceiver : BroadcastReceiver() {
        override fun onReceive(context: Context, intent: Intent) {
            PipFeature.isDisabled = false
            context.unregisterReceiver(this)
            val permission = intent.getBooleanExtra(UsbManager.EXTRA_PERMISSION_GRANTED, false)
            LogFacade.logInfo(
                TAG,
                "Received permission change for '${usbDevice.productName}'(${usbDevice.deviceName}): $permission"
            )
            if (permission) {
                // Retries connect, which now takes the open branch if hasPermission reports true.
                connect()
            } else {
                // Denied: the Connecting state falls back to null, which the flows report as
                // Disconnected.
                setState(null)
            }
        }
    }
}
