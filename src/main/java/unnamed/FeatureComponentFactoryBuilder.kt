package unnamed

import android.content.Context

/** Builds the heart-rate side of the app from its modules: one connection manager and one merged scanner. */
class FeatureComponentFactoryBuilder(
    context: Context,
    private val modules: List<DeviceModule<HeartRateConnection>>
) {
    fun build(): HeartRateDevices = HeartRateDevices(
        ConnectionManager.create(modules.flatMap { it.connectionFactories }, HeartRateConnection::class),
        ScanResultsProvider.FACTORY.merge(modules.flatMap { it.scanners })
    )
}
