package unnamed

import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.rx2.asFlow

/**
 * The best server time offset found so far, and each better one as it is found. The requests
 * start with the first collector and go on while anyone collects; a later collector gets the
 * latest offset at once.
 */
class ServerTimeRepository(offsets: StateProvider) : ItemsProvider<TimeOffset> {

    private val shared = offsets.stateStream().replay(1).refCount()

    override fun getItems(): Flow<TimeOffset> = shared.asFlow()
}
