package unnamed

/**
 * Merges the latest manual workout and the latest summary workout into one stream that reports
 * whichever is newer.
 */
class LatestWorkoutRepository(
    manualWorkoutsQueries: Database2<ManualWorkoutsQueries>,
    workoutSummariesQueries: Database2<WorkoutSummaryQueries>,
    private val dateSource: UserId?,
    private val scheduler: Scheduler4 = Schedulers.io()
) : LatestWorkoutProvider {

    private val manualWorkouts: Observable2<Option<LatestWorkout2>> =
        manualWorkoutsQueries.defer(scheduler) {
            observeQuery(selectLatestManualSummary(dateSource, dateSource), scheduler)
                .mapToOption()
                .mapOptionValues {
                    LatestWorkout2(
                        workoutId = it.workoutId,
                        dateTime = it.dateExtendedIso,
                        distance = it.traveledDistanceMillimeters,
                        elapsed = it.elapsedTimeMillis
                    )
                }
        }

    private val summaryWorkouts: Observable2<Option<LatestWorkout2>> =
        workoutSummariesQueries.defer(scheduler) {
            observeQuery(selectSummaryWorkout(dateSource, dateSource), scheduler)
                .mapToOption()
                .mapOptionValues {
                    LatestWorkout2(
                        workoutId = it.workoutId,
                        dateTime = it.dateTime,
                        distance = it.distanceMillimeters?.millisToDuration() ?: 0.truncateSecond(),
                        elapsed = it.duration?.milliseconds ?: 0.seconds
                    )
                }
        }

    /**
     * Lazy, so every caller shares one combined stream. combineLatest emits only after both
     * sources have emitted once.
     */
    private val latestWorkout by lazy {
        Observables.combineLatest(manualWorkouts, summaryWorkouts)
            .map { (option1, option2) ->
                val latestsOrNone = listOf(option1.orNull(), option2.orNull()).filterNotNull()
                // The list is non-empty here, so the !! holds. On equal epoch seconds, maxByOrNull
                // keeps the first entry, the manual workout.
                if (latestsOrNone.isEmpty()) Option.none() else Option.some(latestsOrNone.maxByOrNull { it.dateTime.toEpochSecond() }!!)
            }
    }

    override fun observeLatestWorkout(): Observable2<Option<LatestWorkout2>> = latestWorkout
}
