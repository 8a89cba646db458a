package unnamed

import android.app.Application
import android.content.Context

/**
 * Ergometers reached over Bluetooth LE: found by scanning for the Fitness Machine service and
 * connected through their GATT connection. Each ergometer connected is recorded as a known device.
 */
class BleErgometerModule(context: Context, deviceRecorder: MessageSink) : DeviceModule<ErgometerConnection> {
    private val appModule = AppModule(context.applicationContext as Application)

    override val connectionFactories: List<DeviceServiceFactory<out ErgometerConnection>> =
        listOf(BleErgometerConnectionFactory(context.applicationContext, deviceRecorder))

    override val scanners: List<ScanResultsProvider> = listOf(RowingStateSource(appModule.getDeviceManager()))

    private class BleErgometerConnectionFactory(
        private val context: Context,
        private val deviceRecorder: MessageSink
    ) : DeviceServiceFactory<ErgometerConnection> {
        override fun canConnect(deviceId: ValueHolder3, service: DeviceService): Boolean =
            deviceId is DeviceKey && service is EmptyPerformanceData

        override fun createConnection(deviceId: ValueHolder3): ErgometerConnection {
            // Call canConnect first: any other id type fails here.
            deviceId as DeviceKey
            deviceRecorder.onMessage(deviceId.address, deviceId.name)
            val device = DeviceConnectionRegistry.getInstance(context).getConnection(deviceId.address, deviceId.name, true)
            return DeviceConnection(deviceId, DeviceNames.fromString(deviceId.name), DeviceStateManager.create(device))
        }
    }
}
