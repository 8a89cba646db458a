/*
 * Wraps one Bluetooth LE scan in an Observable. Subscribing starts a scan filtered by service
 * UUID, every result is emitted whether it arrives alone or in a batch, and disposing stops the
 * scan with the same callback.
 */
package unnamed

import android.annotation.SuppressLint
import android.bluetooth.le.ScanCallback
import android.bluetooth.le.ScanFilter
import android.bluetooth.le.ScanResult
import android.bluetooth.le.ScanSettings
import android.os.ParcelUuid
import io.reactivex.Observable
import java.util.UUID

/**
 * Scans through the client's Bluetooth LE scanner for devices that offer one of the given
 * services. The scan runs while the stream is subscribed.
 */
class BleClientScanner(private val client: BleClient) : BleScanner {

    /**
     * The array form passes on to scanIterable, so both build the same scan.
     */
    override fun scan(serviceUuids: Array<UUID>, scanMode: BleClient.ScanMode): Observable<ScanResult> =
        scanIterable(serviceUuids.asList(), scanMode)

    @SuppressLint("MissingPermission")
    override fun scanIterable(serviceUuids: Iterable<UUID>, scanMode: BleClient.ScanMode): Observable<ScanResult> =
        Observable.create { emitter ->
            val scanner = client.scanner
            // The scanner is fetched anew at each subscription; with no adapter or Bluetooth off,
            // that subscriber gets an error and no scan starts.
            if (scanner == null) {
                emitter.onError(IllegalStateException("Bluetooth is not available"))
                return@create
            }
            val callback = object : ScanCallback() {
                override fun onScanResult(callbackType: Int, result: ScanResult) {
                    emitter.onNext(result)
                }

                override fun onBatchScanResults(results: MutableList<ScanResult>) {
                    // A batch is emitted one result at a time, in list order.
                    results.forEach { emitter.onNext(it) }
                }

                override fun onScanFailed(errorCode: Int) {
                    // tryOnError, unlike onError, does not send the error to the global RxJava
                    // handler when the subscriber is already gone.
                    emitter.tryOnError(IllegalStateException("Bluetooth scan failed: $errorCode"))
                }
            }
            // One filter per UUID; a device matching any one filter is reported.
            val filters = serviceUuids.map { ScanFilter.Builder().setServiceUuid(ParcelUuid(it)).build() }
            val settings = ScanSettings.Builder().setScanMode(scanMode.settingsMode).build()
            scanner.startScan(filters, settings, callback)
            // Disposing stops the scan, passing the same callback object that started it.
            emitter.setCancellable { scanner.stopScan(callback) }
        }
}
