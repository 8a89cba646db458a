/*
 * Stores one per-user "sounds enabled" flag in a private SharedPreferences file and exposes it as
 * a stream. persistSoundsEnabled saves the flag and then signals soundsChanged. The stream
 * re-reads the stored flag after each signal, on the given scheduler.
 */
package unnamed

import android.content.Context
import android.content.SharedPreferences
import io.reactivex.Observable
import io.reactivex.subjects.BehaviorSubject
import io.reactivex.Scheduler
import io.reactivex.schedulers.Schedulers

class SoundSettings(
    private val userId: UserId,
    private val context: Context,
    private val scheduler: Scheduler = Schedulers.io(),
) {
    private val defaultSoundsEnabled = true
    private val soundsEnabledKey = "sounds_enabled"
    /**
     * The file name includes the package name and the user id, so each user gets a separate file.
     */
    val preferences: SharedPreferences by lazy {
        context.getSharedPreferences(
            "${context.packageName}.${userId.value}.soundpreferences",
            Context.MODE_PRIVATE
        )
    }

    private val soundsChanged = BehaviorSubject.create<kotlin.Unit>()
    /**
     * startWith reads the flag once, when this lazy property is first accessed, not on each
     * subscribe. Later values are fresh reads after each change signal.
     */
    val soundsPreferencesEnabled: Observable<Boolean> by lazy {
        soundsChanged.observeOn(scheduler).map {
            readSoundsEnabled()
        }.startWith(readSoundsEnabled())
    }

    fun readSoundsEnabled(): Boolean {
        // Returns true when nothing has been stored yet.
        return preferences.getBoolean(soundsEnabledKey, defaultSoundsEnabled)
    }

    fun isSoundsEnabled() = readSoundsEnabled()

    fun persistSoundsEnabled(enabled: Boolean) {
        // apply() writes to disk asynchronously but updates the in-memory values first, so a read
        // triggered by the next line sees the new flag.
        preferences.edit().putBoolean(soundsEnabledKey, enabled).apply()
        soundsChanged.onNext(kotlin.Unit)
    }

    fun setSoundsEnabled(enabled: Boolean) = persistSoundsEnabled(enabled)
}
