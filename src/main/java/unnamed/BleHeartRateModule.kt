package unnamed

import android.app.Application
import android.content.Context
import io.reactivex.Observable
import pelsanor.connect.SignalStrength

/**
 * Heart-rate monitors reached over Bluetooth LE: found by scanning for the Heart Rate service and
 * connected through their GATT connection.
 */
class BleHeartRateModule(context: Context) : DeviceModule<HeartRateConnection> {
    private val appModule = AppModule(context.applicationContext as Application)

    override val connectionFactories: List<DeviceServiceFactory<out HeartRateConnection>> =
        listOf(BleHeartRateConnectionFactory(appModule))

    override val scanners: List<ScanResultsProvider> = listOf(HeartRateMonitorScanner(appModule.getDeviceManager()))

    private class BleHeartRateConnectionFactory(private val appModule: AppModule) : DeviceServiceFactory<HeartRateConnection> {
        override fun canConnect(deviceId: ValueHolder3, service: DeviceService): Boolean =
            deviceId is DeviceKey && service is FixedIntProvider

        override fun createConnection(deviceId: ValueHolder3): HeartRateConnection {
            // Call canConnect first: any other id type fails here.
            deviceId as DeviceKey
            val store = appModule.getSessionStore().connect(deviceId.address, deviceId.name)
            return RowerConnection(deviceId, DeviceNames.fromString(deviceId.name), store)
        }
    }

    /** A monitor seen stays in the results for 30 seconds after it was last seen. */
    private class HeartRateMonitorScanner(private val deviceManager: DeviceManager) : ScanResultsProvider {
        override fun getScanResults(): Observable<DeviceScanResult> =
            deviceManager.scan(listOf(HeartRateUuids.serviceUuid)).map {
                DeviceScanResult(
                    DeviceKey(it.address, it.name),
                    FixedIntProvider.INSTANCE,
                    DeviceNames.fromString(it.name),
                    SignalStrength.fromRssi(it.rssi.value),
                    it.discoveryTime.plusSeconds(30)
                )
            }
    }
}
