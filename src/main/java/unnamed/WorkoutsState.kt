/*
 * Load state of suggested workouts: loading, failed with an HttpError, or loaded list.
 */
package unnamed

sealed class WorkoutsState {
    object Loading : WorkoutsState()
    class Failure(val error: HttpError) : WorkoutsState()
    data class Success(val workouts: List<SuggestedWorkoutViewModel>) : WorkoutsState()
}
