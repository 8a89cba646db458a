/*
 * Derives today's and all-time distance and duration totals, plus a load status, from one workout
 * summaries stream. The stream is published with refCount, so the statistics and status streams
 * share one upstream subscription. Each derived stream is built on first access and replays its
 * latest value to late subscribers. refresh only asks the summaries source to reset.
 */
package unnamed

import java.time.ZonedDateTime

class WorkoutStatisticsProvider (
    private val workoutSummariesProvider: WorkoutSummariesSource,
    private val nowProvider: () -> ZonedDateTime = { ZonedDateTime.now() }
) {

    private val workoutSummaries = workoutSummariesProvider
        .getStateFlow()
        .publish()
        .refCount()

    // startWith gives subscribers all-zero statistics before the first summaries arrive.
    private val workoutStatistics = lazy {
        createWorkoutStatisticsStream()
            .startWith(
                WorkoutStatistics(
                    distanceOf(0),
                    0.seconds,
                    distanceOf(0),
                    0.seconds
                )
            )
        .replay(1)
        .refCount()
    }

    private val status = lazy {
        workoutSummaries
            .map { statusOf(it) }
            .replay(1)
            .refCount()
    }

    fun refresh() {
        workoutSummariesProvider.reset()
    }

    fun getStatus() = status.value

    fun getWorkoutStatistics() = workoutStatistics.value

    // Compares day of year and year as each time states them, with no zone conversion.
    fun isToday(time: ZonedDateTime): Boolean {
        val now = nowProvider()
        val day = now.dayOfYear
        val year = now.year

        return day == time.dayOfYear && year == time.year
    }

    fun createWorkoutStatisticsStream() = workoutSummaries
        .map { it.summaries.toWorkoutStatistics() }

    // Maps each summaries status to exactly one load state.
    private fun statusOf(it: WorkoutSummaries) =
        when (it.status) {
            WorkoutSummaries.Status.Incomplete -> LoadState.Loading
            WorkoutSummaries.Status.Complete -> LoadState.Complete
            WorkoutSummaries.Status.Error -> LoadState.Error
        }

    private fun List<WorkoutSummary2>.toWorkoutStatistics(): WorkoutStatistics {
        // Milliseconds are summed as Long, so totals past Int.MAX_VALUE (about 24.8 days) do not wrap.
        val totalDuration = sumOf { it.duration.toMillis() }.milliseconds
        // Distances are summed as Double before being wrapped by distanceOf.
        val totalDistance = distanceOf(sumByDouble { it.distance.value.toDouble() })

        // nowProvider is called again for each summary that isToday checks.
        val todayDuration = filter { isToday(it.date) }
            .sumBy { it.duration.toMillis().toInt() }
            .toDuration()
        val todayDistance = distanceOf(
            filter { isToday(it.date) }
            .sumByDouble { it.distance.value.toDouble() }
        )

        return WorkoutStatistics(
            todayDistance, todayDuration,
            totalDistance, totalDuration
        )
    }

}
