/*
 * Keeps the chosen time period in a per-user SharedPreferences file and streams it to observers. A
 * save runs on the scheduler, writes the name, then pings a relay. Each ping makes the shared
 * stream read the stored value again.
 */
package unnamed

import android.content.Context
import android.content.SharedPreferences
import io.reactivex.Observable
import io.reactivex.Scheduler
import io.reactivex.schedulers.Schedulers
import com.jakewharton.rxrelay2.BehaviorRelay

/**
 * Stores the preference
 */
class SelectedPeriodStore(
    private val storage: UserId?,
    private val context: Context,
    private val scheduler: Scheduler = Schedulers.io()
) {
    private val sharedPreferences: SharedPreferences by lazy {
        // With no user id the file name uses noUserId, so each user and the logged-out state keep
        // separate files.
        val fileName = when (storage) {
            null -> "${context.packageName}.noUserId.timeperiod"
            else -> "${context.packageName}.${storage.value}.timeperiod"
        }
        context.getSharedPreferences(fileName, Context.MODE_PRIVATE)
    }
    /**
     * The default value makes the first subscriber load the stored period at once, without waiting
     * for a save.
     */
    private val selectedPeriodRelay: BehaviorRelay<Unit> = BehaviorRelay.createDefault(Unit)
    /**
     * One upstream for all subscribers; one joining while others are active gets the period
     * loaded last at once.
     */
    val selectedPeriod: Observable<Period> by lazy {
        selectedPeriodRelay
            .observeOn(scheduler)
            .map { loadSelectedPeriod() }
            .replay(1).refCount()
    }

    fun loadSelectedPeriod() = sharedPreferences.getString("selectedperiod", null).parsePeriod()

    fun selectPeriod(selectedPeriod: Period) {
        // Returns at once; the write and the notification happen later on the scheduler.
        scheduler.scheduleDirect { savePeriod(selectedPeriod) }
    }

    private fun savePeriod(period: Period) {
        sharedPreferences
            .edit()
            .putString("selectedperiod", period.asString())
            .apply()
        // apply updates the in-memory preferences before returning, so the reload triggered here
        // sees the new period.
        selectedPeriodRelay.accept(Unit)
    }

    /**
     * A missing or unknown value falls back to Days.
     */
    private fun String?.parsePeriod() = when (this) {
        "Days" -> Period.Days
        "Weeks" -> Period.Weeks
        "Months" -> Period.Months
        "Years" -> Period.Years
        else -> Period.Days
    }

    private fun Period.asString() = when (this) {
        Period.Days -> "Days"
        Period.Weeks -> "Weeks"
        Period.Months -> "Months"
        Period.Years -> "Years"
    }
}
