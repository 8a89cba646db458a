/*
 * Stores whether login was shown as a boolean in a private preferences file named after the
 * package. Writes are queued on the given scheduler, and reads run in a coroutine switched to that
 * scheduler's dispatcher.
 */
package unnamed

import android.content.Context
import android.content.SharedPreferences
import kotlinx.coroutines.withContext
import kotlinx.coroutines.rx2.asCoroutineDispatcher
import io.reactivex.Scheduler
import io.reactivex.schedulers.Schedulers

internal class PreferencesOnboardingStatusRepository(
    private val context: Context,
    private val scheduler: Scheduler = Schedulers.io()
) : OnboardingStatusRepository {
    override fun markLoginShown() {
        // Returns without waiting for the write, and apply() also commits to disk asynchronously.
        scheduler.scheduleDirect {
            setLoginShown(true)
        }
    }

    private fun status(): OnboardingStatus {
        return OnboardingStatus(isLoginShown())
    }
    override suspend fun onboardingStatus(): OnboardingStatus {
        return withContext(scheduler.asCoroutineDispatcher()) { status() }
    }

    fun isLoginShown(): Boolean {
        // Returns false when the key has never been written.
        return sharedPreferences().getBoolean("login_shown", false)
    }

    fun setLoginShown(value: Boolean) {
        sharedPreferences().edit().putBoolean("login_shown", value).apply()
    }

    /**
     * The preferences file is opened on first access, not at construction.
     */
    private val prefs = lazy {
        context.getSharedPreferences(context.packageName + ".onboarding", Context.MODE_PRIVATE)
    }

    private fun sharedPreferences(): SharedPreferences {
        return prefs.value
    }
}
