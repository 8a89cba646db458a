package unnamed

import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.MutableSharedFlow
import kotlinx.coroutines.flow.map
import kotlinx.coroutines.flow.merge

class UserInteractionManager(private val ergDataProvider: ErgDataProvider) {
    /**
     * With replay 0, tryEmit drops the event when no one is collecting. One buffered slot absorbs
     * a burst; further events are dropped until it drains.
     */
    private val events = MutableSharedFlow<Unit>(extraBufferCapacity = 1)
    private val ergFlow = v42.j(gj5.b(ergDataProvider.ergUpdates()))
        .map { Unit }

    fun triggerUpdate() {
        // tryEmit never suspends, so this is callable from non-suspending code.
        events.tryEmit(Unit)
    }

    fun observeEvents(): Flow<Unit> {
        // Fires for both manual triggers and erg updates, with no way to tell them apart.
        return merge(events, ergFlow)
    }
}
