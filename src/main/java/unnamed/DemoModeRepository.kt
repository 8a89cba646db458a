/*
 * Keeps two demo-mode booleans, enabled and visible, in a private shared-preferences file named
 * after the package. The enabled value is set and read through suspend calls, while visibility is
 * exposed as a flow and changed only by the toggle. The toggle does nothing unless the feature
 * flag reports always enabled. Every read and write runs on the IO dispatcher.
 */
package unnamed

import android.content.Context
import android.content.SharedPreferences
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.channels.awaitClose
import kotlinx.coroutines.channels.trySendBlocking
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.channelFlow
import kotlinx.coroutines.flow.flowOn
import kotlinx.coroutines.withContext

/**
 * Stores the demo mode state in shared preferences.
 */
class DemoModeRepository(private val context: Context) {
    
    /**
     * Lazy, so the preferences file is opened only on first use, which happens on the IO
     * dispatcher in each caller below.
     */
    private val preferences by lazy {
        context.getSharedPreferences("${context.packageName}.demomode", Context.MODE_PRIVATE)
    }

    // Emits the current visibility, and again on every change of these preferences
    val demoModeVisibility: Flow<Boolean> = channelFlow {
        fun emitVisibility() {
            trySendBlocking(preferences.getBoolean(Keys.KEY_DEMO_MODE_VISIBLE, false))
        }

        // Fires on a change to any key in this file, so changing the enabled key also re-emits the
        // current visibility.
        val listener = SharedPreferences.OnSharedPreferenceChangeListener { _, _ ->
            emitVisibility()
        }
        
        // Registered before the first emit, so a change that lands between the initial read and
        // registration is still seen.
        preferences.registerOnSharedPreferenceChangeListener(listener)
        emitVisibility()
        
        awaitClose {
            preferences.unregisterOnSharedPreferenceChangeListener(listener)
        }
    }.flowOn(Dispatchers.IO)

    /**
     * Enables demo mode.
     */
    suspend fun enableDemoMode() {
        withContext(Dispatchers.IO) {
            preferences.edit()
                .putBoolean(Keys.KEY_DEMO_MODE_ENABLED, true)
                .apply()
        }
    }

    /**
     * Disables demo mode.
     */
    suspend fun disableDemoMode() {
        withContext(Dispatchers.IO) {
            preferences.edit()
                .putBoolean(Keys.KEY_DEMO_MODE_ENABLED, false)
                .apply()
        }
    }

    /**
     * Checks if demo mode is currently enabled.
     */
    suspend fun isDemoModeEnabled(): Boolean {
        return withContext(Dispatchers.IO) {
            preferences.getBoolean(Keys.KEY_DEMO_MODE_ENABLED, false)
        }
    }

    /**
     * Toggles demo mode visibility, if the feature flag allows it.
     */
    suspend fun toggleDemoModeVisibility() {
        withContext(Dispatchers.IO) {
            // Returns early without writing when the flag is off.
            if (!FeatureFlags.isAlwaysEnabled) return@withContext
            val current = preferences.getBoolean(Keys.KEY_DEMO_MODE_VISIBLE, false)
            preferences.edit()
                .putBoolean(Keys.KEY_DEMO_MODE_VISIBLE, !current)
                .apply()
        }
    }

    private object Keys {
        const val KEY_DEMO_MODE_ENABLED = "demo_mode_enabled"
        const val KEY_DEMO_MODE_VISIBLE = "demo_mode_visible"
    }
}
