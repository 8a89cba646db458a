/*
 * Exposes a live, optional view of one workout's details built from three SQLDelight queries.
 * observeDetails defers the work through Database2 onto the scheduler. DetailsObserver turns
 * plans, summaries and schedules into observables that re-emit when their tables change, and
 * combineLatest passes the latest three lists to buildDetails each time. buildDetails yields None
 * until both plans and laps are non-empty. It then totals distance and time from part rows,
 * falling back to the last lap, and takes most other fields from the first plan row.
 */
package unnamed

import com.squareup.sqldelight.runtime.rx.asObservable
import com.squareup.sqldelight.runtime.rx.mapToList

import java.time.Duration
import unnamed.WorkoutDetailsSource.Workout
import pelsanor.connect.WorkoutType
import io.reactivex.functions.Function3
import io.reactivex.Observable
import arrow.core.Option
import io.reactivex.Scheduler
import io.reactivex.schedulers.Schedulers
import arrow.core.toOption
import unnamed.Workout as WorkoutEntry
import unnamed.PartResult as Split

class WorkoutDetailsRepository @JvmOverloads constructor(
    private val workoutDetailsQueries: Database2<ProgressDataSource>,
    private val scheduler: Scheduler = Schedulers.io(),
) : LocalWorkoutDetailsProvider {

    override fun observeDetails(workoutId: LocalWorkoutId): Observable<Option<Workout>> =
        workoutDetailsQueries.defer(scheduler, DetailsObserver(workoutId, repository = this))

    private class DetailsObserver(
        private val workoutId: LocalWorkoutId,
        private val repository: WorkoutDetailsRepository,
    ) : (ProgressDataSource) -> Observable<Option<Workout>> {

        override fun invoke(queries: ProgressDataSource): Observable<Option<Workout>> {
            val plans = queries.getPlans(workoutId).asObservable(repository.scheduler)
            val laps = queries.getSummaries(workoutId).asObservable(repository.scheduler)
            val splits = queries.getSchedules(workoutId).asObservable(repository.scheduler)

            // Emits only after all three sources have emitted once, then again whenever any one of
            // them changes.
            return Observable.combineLatest(
                plans.mapToList(),
                laps.mapToList(),
                splits.mapToList(),
                CombineFunction(repository)
            )
        }

        private class CombineFunction(
            private val repository: WorkoutDetailsRepository
        ) : Function3<List<WorkoutEntry>, List<Stroke>, List<Split>, Option<Workout>> {

            override fun apply(
                planned: List<WorkoutEntry>,
                laps: List<Stroke>,
                splits: List<Split>,
            ): Option<Workout> = repository.buildDetails(planned, laps, splits).toOption()
        }
    }

    /**
     * Sums distance over rows with a part_number, for example parts of 2000 m and 500 m give 2500
     * m. With no such rows, the last lap's distance is the total. last() relies on buildDetails
     * having ruled out empty laps, and !! assumes every part row carries a distance.
     */
    private fun List<WorkoutEntry>.totalWork(laps: List<Stroke>): Distance {
        val entries = filter { entry -> entry.part_number != null }

        return if (entries.isEmpty()) {
            laps.last().distance
        } else {
            entries
                .map { entry -> entry.distance_millimeters!! }
                .reduce(Distance::plus)
        }
    }

    /**
     * Follows the same rule for time: part rows of 4 min and 1 min give 5 min, and with no part
     * rows the last lap's elapsed time is used.
     */
    private fun List<WorkoutEntry>.totalDuration(laps: List<Stroke>): Duration {
        val entriesWithWorkoutResult = filter { entry -> entry.part_number != null }

        return if (entriesWithWorkoutResult.isEmpty()) {
            laps.last().elapsedTime
        } else {
            entriesWithWorkoutResult.map { entry -> entry.elapsed_time_millis!! }.reduce(Duration::plus)
        }
    }

    private fun buildDetails(
        plans: List<WorkoutEntry>,
        laps: List<Stroke>,
        splits: List<Split>
    ): Workout? {
        // The null becomes None through toOption, and this check also keeps last() in the totals
        // from failing on an empty list.
        if (plans.isEmpty() || laps.isEmpty()) {
            return null
        }

        val totalWork = plans.totalWork(laps)
        val totalDuration = plans.totalDuration(laps)
        val firstPlan = plans.first()
        val type = mapSportType(firstPlan.workout_type)
        val title = firstPlan.name
        val date = firstPlan.date_extended_iso
        val avgSpeed = totalWork.paceFor(totalDuration)
        // Counts every lap row, including those without speed that the stats list below drops.
        val avgStrokeRate = StrokeRate.fromCountAndDuration(laps.size, totalDuration)
        val avgHeartrate = firstPlan.note
        val avgCadence = firstPlan.weight_grams
        val difficulty = firstPlan.intensity

        // Laps with null speed are left out of the per-stroke stats.
        val stats = laps
            .mapNotNull { lap ->
                lap.speed?.let { speed ->
                    Workout.StrokeInfo(
                        lap.elapsedTime,
                        speed,
                        lap.power,
                        lap.strokeRate,
                        lap.heartRate,
                        lap.distance
                    )
                }
            }

        // Null when the plan has no interval JSON or no blocks. trainingPlan is mapped from the
        // same JSON without that check.
        val intervalBlocks = firstPlan.interval_blocks_json?.blocks?.let(RestMapper::toIntervalBlocks)

        val trainingPlan = RestMapper.map(firstPlan.interval_blocks_json)

        val splitTimes = splits.map { split -> Lap(split.distance, split.duration) }

        // Arguments are positional and the second is always null, so any change to Workout's
        // parameter order must be matched here.
        return Workout(
            type,
            null,
            title,
            date,

            totalWork,
            totalDuration,

            avgSpeed,
            avgStrokeRate,
            avgHeartrate,
            avgCadence,
            difficulty,
            stats,
            intervalBlocks,
            trainingPlan,
            splitTimes,
            firstPlan.zones,
            firstPlan.trainingProgramName,
            firstPlan.trainingPlanId
        )
    }

    /**
     * Has no else branch, so a new WorkoutType value must get its own mapping here before this
     * compiles.
     */
    private fun mapSportType(type: WorkoutType) =
        when (type) {
            WorkoutType.Distance -> WorkoutDetailsSource.Workout.WorkoutType.Distance
            WorkoutType.Time -> WorkoutDetailsSource.Workout.WorkoutType.Time
            WorkoutType.Free -> WorkoutDetailsSource.Workout.WorkoutType.Free
            WorkoutType.Interval -> WorkoutDetailsSource.Workout.WorkoutType.Interval
        }
}
