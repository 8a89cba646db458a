/*
 * Merges manual update requests with changes in rower distance into one stream of Unit signals.
 * Repeated equal distances yield nothing.
 */
package unnamed

import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.MutableSharedFlow
import kotlinx.coroutines.flow.map
import kotlinx.coroutines.flow.merge
import kotlinx.coroutines.flow.distinctUntilChanged
import kotlinx.coroutines.rx2.asFlow

class UserInteractionManager(private val ergDataProvider: ErgDataProvider) {
    /**
     * The one slot of extra buffer lets tryEmit succeed without suspending; with no collector the
     * signal is simply lost.
     */
    private val events = MutableSharedFlow<Unit>(extraBufferCapacity = 1)
    private val ergFlow = ergDataProvider.distance().asFlow().distinctUntilChanged()
        .map { Unit }

    fun triggerUpdate() {
        events.tryEmit(Unit)
    }

    fun observeEvents(): Flow<Unit> {
        // Each collector subscribes to the distance source again.
        return merge(events, ergFlow)
    }
}
