package unnamed

import android.content.Context
import android.content.SharedPreferences

class SoundSettings(
    private val userId: UserId,
    private val context: Context,
    private val scheduler: zr5 = fs5.b(),
) {
    private val defaultSoundsEnabled = true
    private val soundsEnabledKey = "sounds_enabled"
    val preferences: SharedPreferences by lazy {
        // The file name includes the user id, so each user's sound setting is stored separately.
        context.getSharedPreferences(
            "${context.packageName}.${userId.value()}.soundpreferences",
            Context.MODE_PRIVATE
        )
    }

    private val soundsChanged = kn.c1<kotlin.Unit>()
    val soundsPreferencesEnabled: j14<Boolean> by lazy {
        soundsChanged.p0(scheduler).j0 {
            // The signal carries only Unit, so the current value is re-read from preferences on
            // every change.
            readSoundsEnabled()
        }.E0(readSoundsEnabled())
    }

    fun readSoundsEnabled(): Boolean {
        // True is returned when the key has never been written.
        return preferences.getBoolean(soundsEnabledKey, defaultSoundsEnabled)
    }

    fun isSoundsEnabled() = readSoundsEnabled()

    fun persistSoundsEnabled(enabled: Boolean) {
        preferences.edit().putBoolean(soundsEnabledKey, enabled).apply()
        // Signal only after the write: apply() updates the in-memory values at once, so the
        // re-read sees the new value.
        soundsChanged.f(kotlin.Unit)
    }

    fun setSoundsEnabled(enabled: Boolean) = persistSoundsEnabled(enabled)
}
