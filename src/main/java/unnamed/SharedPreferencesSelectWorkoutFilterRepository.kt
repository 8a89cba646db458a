/*
 * Stores the selected workout filter in per-user SharedPreferences and exposes it as an
 * Observable. setWorkoutFilter saves a string key on the scheduler and pushes Unit into a relay.
 * Each Unit makes the observable re-read and decode the stored key, and distinctUntilChanged drops
 * repeated filters. Fixed workout-type names decode directly, and a missing key means All. Any
 * other string is matched against training program ids from the filters provider.
 */
package unnamed

import android.content.Context
import android.content.SharedPreferences
import io.reactivex.Observable
import io.reactivex.Scheduler
import io.reactivex.schedulers.Schedulers
import kotlinx.coroutines.runBlocking
import kotlinx.coroutines.rx2.awaitFirst
import unnamed.WorkoutTrigger.OnTrainingProgram
import unnamed.WorkoutTrigger.OnWorkoutType
import com.jakewharton.rxrelay2.BehaviorRelay

class SharedPreferencesSelectWorkoutFilterRepository(
    private val currentUser: UserId?,
    private val context: Context,
    private val workoutFiltersProvider: WorkoutFiltersProvider,
    private val scheduler: Scheduler = Schedulers.io()
) {

    /**
     * The name embeds the user id value, or noUserId, so each user keeps a separate selection;
     * lazy creation defers touching the context until the first read or write.
     */
    private val preferences: SharedPreferences by lazy {
        val preferenceName = if (currentUser == null) {
            context.packageName + ".noUserId.workouttype"
        } else {
            context.packageName + "." + currentUser.value + ".workouttype"
        }
        this.context.getSharedPreferences(preferenceName, Context.MODE_PRIVATE)
    }

    /**
     * Starts holding Unit, so every new subscriber immediately reads the currently stored filter.
     */
    private val selectedFilterSubject = BehaviorRelay.createDefault(Unit)

    val selectedWorkoutFilter: Observable<WorkoutTrigger> by lazy {
        selectedFilterSubject.subscribeOn(scheduler).map {
            selectWorkoutFilterShown()
        }.distinctUntilChanged()
    }

    /**
     * Blocks the scheduler thread while the provider's first emission is awaited for program ids.
     */
    private fun selectWorkoutFilterShown(): WorkoutTrigger = runBlocking {
        getSelectedWorkoutFilterForString(preferences.getString("selectedworkoutfilter", null))
    }

    private suspend fun getSelectedWorkoutFilterForString(selected: String?): WorkoutTrigger {
        when (selected) {
            "Manual" -> return OnWorkoutType(WorkoutType.Manual)
            "All" -> return OnWorkoutType(WorkoutType.All)
            "Free" -> return OnWorkoutType(WorkoutType.Free)
            "Time" -> return OnWorkoutType(WorkoutType.Time)
            "Distance" -> return OnWorkoutType(WorkoutType.Distance)
            "Interval" -> return OnWorkoutType(WorkoutType.Interval)
        }

        if (selected == null) return OnWorkoutType(WorkoutType.All)

        // Any other stored value is the id of a training program filter
        val workoutFilterOptions = workoutFiltersProvider.workoutFilters.awaitFirst()

        // first throws NoSuchElementException when no offered training program has the stored id,
        // and that error surfaces through the map to subscribers.
        return workoutFilterOptions
            .filterIsInstance<OnTrainingProgram>()
            .first { it.id == TrainingProgramEnrollmentId(selected) }
    }

    private fun toStorageKey(filter: WorkoutTrigger): String {
        return when (filter) {
            is OnWorkoutType -> when (filter.type) {
                WorkoutType.Distance -> "Distance"
                WorkoutType.Free -> "Free"
                WorkoutType.Interval -> "Interval"
                WorkoutType.Manual -> "Manual"
                WorkoutType.Time -> "Time"
                WorkoutType.All -> "All"
            }

            is OnTrainingProgram -> filter.id.value
        }
    }

    private fun saveWorkoutFilter(filter: WorkoutTrigger) {
        // apply persists asynchronously but updates the in-memory values at once, so the re-read
        // triggered next sees the new key.
        preferences.edit().putString("selectedworkoutfilter", toStorageKey(filter)).apply()
        selectedFilterSubject.accept(Unit)
    }

    fun setWorkoutFilter(workoutFilter: WorkoutTrigger) {
        // Moves the write off the caller's thread, onto Schedulers.io() unless another scheduler
        // was supplied.
        scheduler.scheduleDirect {
            saveWorkoutFilter(workoutFilter)
        }
    }
}
