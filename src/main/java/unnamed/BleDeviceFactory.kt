/*
 * Keeps one BLE connection per address, with one factory per application context. getInstance
 * looks up or creates the factory under a lock. getOrCreateConnection builds the device info, a
 * connection callback and a Bluetooth status manager for each new address.
 */
package unnamed

import android.content.Context

class BleDeviceFactory private constructor(private val appContext: Context) {
    /**
     * Values are nullable, but only non-null connections are stored, and a null entry is treated
     * as missing.
     */
    private val connections: MutableMap<BleAddress, BleConnection?> = mutableMapOf()

    fun getOrCreateConnection(address: BleAddress, tcpip: String?, allowSimulator: Boolean): BleConnection {
        // Holding the lock over the check and the insert gives concurrent callers for one address
        // the same connection.
        synchronized(connections) {
            var connection = connections[address]
            // For a cached address, tcpip and allowSimulator are ignored, so only the first call's
            // values take effect.
            if (connection != null) {
                return connection
            }

            BleLogger.info("BleDeviceFactory", "Creating ble connection for $address.")
            val deviceInfo = BleDeviceInfo.create(address, tcpip, allowSimulator)
            val callback: BleDeviceConnectionCallback = BleDeviceConnectionCallback(appContext, deviceInfo)
            connection = BleConnectionImpl(
                    appContext, deviceInfo, callback,
                    BluetoothStatusManager.create(appContext)
            )
            connections[address] = connection
            return connection
        }
    }

    companion object {
        private val instances: MutableMap<Context?, BleDeviceFactory> = mutableMapOf()

        fun getInstance(context: Context): BleDeviceFactory {
            synchronized(instances) {
                // Keying by the application context lets every activity of one app share a
                // factory.
                return instances.getOrPut(context.applicationContext) { createInstance(context.applicationContext) }
            }
        }

        /**
         * Creates a factory outside the cache, each with its own empty connection map.
         */
        fun createInstance(context: Context): BleDeviceFactory =
                BleDeviceFactory(context.applicationContext)
    }
}
