/*
 * Caches one device wrapper per address, and one registry per application context. Each cache is
 * guarded by synchronizing on its own map.
 */
package unnamed

import android.content.Context

/** App-scope registry of device connections, one registry per application context. */
class DeviceConnectionRegistry private constructor(private val repository: BleDeviceFactory) {
  private val connections = mutableMapOf<BleAddress, BleDevice>()

  fun getConnection(address: BleAddress, timeoutMs: String?, createBond: Boolean): BleDevice {
    synchronized(connections) {
      // Only the first call for an address builds a connection. Later calls return the cached
      // wrapper whatever timeoutMs or createBond they pass.
      return connections.getOrPut(address) {
        DefaultBleDevice(repository.getOrCreateConnection(address, timeoutMs, createBond))
      }
    }
  }

  companion object {
    private val instances = mutableMapOf<Context, DeviceConnectionRegistry>()

    fun getInstance(context: Context): DeviceConnectionRegistry {
      synchronized(instances) {
        // Keyed by applicationContext, so different contexts of one app share a registry.
        return instances.getOrPut(context.applicationContext) {
          DeviceConnectionRegistry(BleDeviceFactory.getInstance(context))
        }
      }
    }
  }
}
