package unnamed

import android.content.Context

/**
 * Whether this device logs out by itself after a while without use: on for a device signed in
 * by QR code (a shared device), off again once the user logs out.
 */
class ContextStore(private val context: Context) : AutoLogoutInteractor, LogoutAutomaticallyDisabler {

    private val preferences by lazy {
        context.getSharedPreferences(context.packageName + ".logout", Context.MODE_PRIVATE)
    }

    override fun enable() = preferences.edit().putBoolean(KEY, true).apply()

    override fun disable() = preferences.edit().putBoolean(KEY, false).apply()

    fun isEnabled(): Boolean = preferences.getBoolean(KEY, false)

    companion object {
        const val KEY = "logout_automatically"
    }
}
