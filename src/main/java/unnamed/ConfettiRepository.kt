/*
 * Keeps a per-user, per-enrollment confetti flag in shared preferences and shares it as a stream.
 * publish writes the flag on the scheduler and then pings a relay. Each ping, and the relay's
 * initial value, makes the stream re-read the flag on that scheduler. distinctUntilChanged drops
 * repeated values, so observers see only real changes.
 */
package unnamed

import android.content.Context
import android.content.SharedPreferences
import io.reactivex.Scheduler
import io.reactivex.schedulers.Schedulers
import com.jakewharton.rxrelay2.BehaviorRelay

/**
 * Repository that allows syncing the status of confetti across different architectural components
 */
class ConfettiRepository(
    private val userId: UserId,
    private val trainingProgramEnrollmentId: TrainingProgramEnrollmentId,
    private val context: Context,
    private val scheduler: Scheduler = Schedulers.io()
) : ConfettiController {

    private val preferences by lazy {
        // The name includes the user and enrollment ids, so each pair gets its own preferences
        // file.
        val prefsName = "${context.packageName}.${userId.value}.${trainingProgramEnrollmentId}.confetti"
        context.getSharedPreferences(prefsName, Context.MODE_PRIVATE)
    }

    /**
     * The default value lets a new subscriber read the stored flag at once, without waiting for a
     * publish.
     */
    private val confettiSubject = BehaviorRelay.createDefault(Unit)

    private val confettiStatus by lazy {
        confettiSubject.observeOn(scheduler)
            .map<ConfettiController.ShowConfettiStatus> {
                ConfettiController.ShowConfettiStatus(isConfettiShown())
            }
            .distinctUntilChanged()
    }

    override fun publish(showConfettiStatus: ConfettiController.ShowConfettiStatus) {
        scheduler.scheduleDirect { setConfettiShown(showConfettiStatus.shown) }
    }

    override fun observeStatus() = confettiStatus

    private fun isConfettiShown() = preferences.getBoolean(PREF_CONFETTI, false)

    private fun setConfettiShown(value: Boolean) {
        preferences.edit().putBoolean(PREF_CONFETTI, value).apply()
        // apply updates the in-memory preferences at once, so the re-read this ping triggers
        // already sees the new value.
        confettiSubject.accept(Unit)
    }

    companion object {
        private const val PREF_CONFETTI = "confetti"
    }
}
