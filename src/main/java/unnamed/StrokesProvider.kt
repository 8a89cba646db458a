package unnamed

import io.reactivex.Observable

/**
 * The strokes of one workout, as its detail graphs and heart-rate zones read them. A success with
 * null strokes means the workout has no stroke data.
 */
interface StrokesProvider {
    fun observeStrokes(): Observable<Result4<List<WorkoutDetailsSource.Workout.StrokeInfo>?>>
}
