/*
 * Asks the system for access to one USB device and reports each grant through a shared Rx stream.
 * requestPermission hands UsbManager a broadcast PendingIntent aimed at this app's package, and
 * the system's answer comes back as that broadcast. A receiver exists only while permissionFlow
 * has subscribers, so something must subscribe before requestPermission is called, or the answer
 * arrives with nothing registered to hear it.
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
import io.reactivex.Observable
import io.reactivex.ObservableEmitter

internal class UsbPermissionController(
    private val context: Context,
    private val usbDevice: UsbDevice,
    private val usbManager: UsbManager
) : PermissionFlow {

    // Emits once for every granted permission broadcast while subscribed.
    override val permissionFlow = Observable.create<Unit> { emitter ->
        val receiver = PermissionReceiver(emitter)
        val filter = IntentFilter(ACTION_USB_PERMISSION)
        // From Android 13 the not-exported flag is passed, so broadcasts from other apps cannot
        // reach this receiver.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.TIRAMISU) {
            context.registerReceiver(receiver, filter, Context.RECEIVER_NOT_EXPORTED)
        } else {
            context.registerReceiver(receiver, filter)
        }

        // Because of share(), all subscribers use one receiver, and it is unregistered only when
        // the last one disposes.
        emitter.setCancellable {
            context.unregisterReceiver(receiver)
        }
    }.share()

    override fun requestPermission() {
        val intent = PendingIntent.getBroadcast(
            context,
            PERMISSIONS_REQUEST_CODE,
            Intent(ACTION_USB_PERMISSION).setPackage(context.packageName),
            if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.S) PendingIntent.FLAG_MUTABLE else 0
        )
        usbManager.requestPermission(usbDevice, intent)
    }

    private companion object {
        const val PERMISSIONS_REQUEST_CODE = 42
        const val ACTION_USB_PERMISSION =
            "pelsanor.connect.deviceconnection.navigation.usbconnectionflow.usbdetected.permission"
    }

    private class PermissionReceiver(private val emitter: ObservableEmitter<Unit>) : BroadcastReceiver() {
        override fun onReceive(context: Context, intent: Intent) {
            // A denial, or a missing granted extra (defaulting to false), emits nothing, so
            // subscribers never see a refusal.
            if (intent.action == ACTION_USB_PERMISSION && intent.getBooleanExtra(
                    UsbManager.EXTRA_PERMISSION_GRANTED,
                    false
                )
            ) {
                emitter.onNext(Unit)
            }
        }
    }
}
