/*
 * Keeps one device ID per app install. A process-wide singleton reads the ID from the package's
 * private preferences, or generates a random UUID once and stores it there for later launches.
 */
package unnamed

import android.content.Context
import android.content.SharedPreferences
import java.util.UUID

class DeviceIdStore private constructor(private val preferences: SharedPreferences) :
  DeviceIdProvider {
  internal companion object {
    var INSTANCE: DeviceIdStore? = null
    /**
     * Locking on the class makes concurrent first callers share one instance; the context is read
     * only while no instance exists yet.
     */
    fun obtain(context: Context) = synchronized(DeviceIdStore::class.java) {
      INSTANCE ?: run {
        val packageName = context.packageName
        val prefs = context.getSharedPreferences("${packageName}_preferences", Context.MODE_PRIVATE)
        DeviceIdStore(prefs).also {
          INSTANCE = it
        }
      }
    }
  }

  private val deviceIdLazy = lazy {
    synchronized(preferences) {
      preferences.loadDeviceId()?.let(::DeviceId) ?: run {
        UUID.randomUUID().toString().let(::DeviceId).also {
          preferences.saveDeviceId(it.value)
        }
      }
    }
  }

  override fun getDeviceId(): DeviceId = deviceIdLazy.value

  private fun SharedPreferences.loadDeviceId(): String? {
    return getString("device_id", null)
  }

  private fun SharedPreferences.saveDeviceId(deviceId: String) {
    // commit() writes synchronously, so the new ID is saved before the first getDeviceId call
    // returns it.
    edit().putString("device_id", deviceId).commit()
  }
}
