package unnamed

import io.reactivex.Observable

/** Reads the strokes of the workout that the details source loads. */
class WorkoutHistorySummaries(private val details: WorkoutDetailsSource) : StrokesProvider {

    override fun observeStrokes(): Observable<Result4<List<WorkoutDetailsSource.Workout.StrokeInfo>?>> =
        details.getWorkoutDetails().map { result ->
            when (result) {
                is Result4.Success -> Result4.Success(result.value.strokes)
                is Result4.Failure -> result
            }
        }
}
