package unnamed

import android.annotation.SuppressLint
import android.bluetooth.le.ScanResult
import io.reactivex.Observable
import java.time.ZonedDateTime
import java.util.UUID

/**
 * Scans for Bluetooth LE devices by the services they advertise: ergometers (the Fitness Machine
 * service) for the scans, heart-rate monitors through scan.
 */
class DeviceManager(private val scanner: BleScanner) : DeviceScanner {

    override val scans: Observable<HeartRateScanResult>
        get() = scan(listOf(FitnessMachineService.uuid))

    fun scan(serviceUuids: List<UUID>): Observable<HeartRateScanResult> =
        scanner.scanIterable(serviceUuids, BleClient.ScanMode.Balanced).map(::toScanResult)

    @SuppressLint("MissingPermission")
    private fun toScanResult(result: ScanResult): HeartRateScanResult = HeartRateScanResult(
        BleAddress.fromDevice(result.device),
        result.scanRecord?.deviceName ?: result.device.name ?: result.device.address,
        SignalData(result.rssi),
        ZonedDateTime.now(),
        result.scanRecord?.serviceUuids?.map { it.uuid } ?: emptyList()
    )
}
