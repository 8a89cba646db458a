/*
 * Discards the current workout's session results by running onSelect with the current workout id
 * inside a database transaction.
 */
package unnamed

import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch

internal class DefaultSessionResultsDiscarder(
        private val workoutIdProvider: WorkoutIdProvider,
        private val workoutsQueries: Database2<ActivityController>
) : SessionResultsDiscarder {

    override fun discard() {
        // discard() returns at once, and the caller cannot await or cancel the work.
        CoroutineScope(Dispatchers.Default).launch {
            workoutsQueries.transaction { onSelect(workoutIdProvider.currentWorkoutId()) }
        }
    }
}
