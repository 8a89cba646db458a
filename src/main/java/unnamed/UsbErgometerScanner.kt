package unnamed

import android.content.BroadcastReceiver
import android.content.Context
import android.content.Intent
import android.content.IntentFilter
import android.hardware.usb.UsbDevice
import android.hardware.usb.UsbManager
import io.reactivex.Observable
import io.reactivex.ObservableEmitter
import io.reactivex.Scheduler
import io.reactivex.schedulers.Schedulers

/**
 * An Observable of lists of supported devices currently connected to the host, based on the lifetime of the @see[Observer].
 *
 * The observable emits every time a device is connected or disconnected and immediately when subscription starts.
 *
 * @param usbManager the Android USBManager service
 * @param scheduler the Scheduler to that will be used to emit changes (optional)
 */
class UsbErgometerScanner(
    private val context: Context,
    private val usbManager: UsbManager,
    private val scheduler: Scheduler = Schedulers.io()
) {

    /**
     * A cold observable: each subscriber registers its own receiver and gets its own initial list.
     */
    val devicesFlow: Observable<List<UsbErgometerScanResult>> =
        Observable.create<List<UsbErgometerScanResult>> { emitter ->
            subscribeToUsbEvents(emitter)
        }.observeOn(scheduler)

    private fun subscribeToUsbEvents(emitter: ObservableEmitter<List<UsbErgometerScanResult>>) {
        val receiver = object : BroadcastReceiver() {
            override fun onReceive(context: Context?, intent: Intent?) {
                // Broadcasts arrive on the main thread, so the device query is moved to the
                // scheduler.
                scheduler.scheduleDirect {
                    emitter.onNext(listConnectedErgometers())
                }
            }
        }

        val intentFilter = IntentFilter().apply {
            addAction(UsbManager.ACTION_USB_DEVICE_ATTACHED)
            addAction(UsbManager.ACTION_USB_DEVICE_DETACHED)
        }

        // The receiver is registered before the initial list is taken, so an attach or detach in
        // between is not missed.
        context.registerReceiver(receiver, intentFilter)
        // Disposing the subscription unregisters the receiver.
        emitter.setCancellable {
            context.unregisterReceiver(receiver)
        }
        emitter.onNext(listConnectedErgometers())
    }

    /**
     * Used to query the current USB state synchronously.
     *
     * @return the list of supported devices currently attached to the host
     */
    fun listConnectedErgometers(): List<UsbErgometerScanResult> {
        return usbManager.deviceList.values
            .selectSupportedDevices()
            .map { UsbErgometerScanResult(it.deviceId, it) }
    }

    private fun Collection<UsbDevice>.selectSupportedDevices(): List<UsbDevice> {
        // A device is supported only when both its product and vendor IDs match.
        val supportedDeviceFilter: (UsbDevice) -> Boolean = { it.productId == 10 && it.vendorId == 1240 }
        val unsupportedDevices = filterNot(supportedDeviceFilter)
        // Unsupported devices are logged on every scan, so each attach or detach logs them again.
        for (unsupportedDevice in unsupportedDevices) {
            AppLogger.logError(
                "UsbErgometerScanner",
                Error("Unsupported device: (${unsupportedDevice.productId}, ${unsupportedDevice.vendorId})"),
                "Ignoring unsupported device: $unsupportedDevice"
            )
        }
        return filter(supportedDeviceFilter)
    }
}
