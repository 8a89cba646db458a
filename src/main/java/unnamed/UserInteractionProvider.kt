package unnamed

import kotlinx.coroutines.flow.Flow

/** Emits once for every interaction of the user with the app. */
interface UserInteractionProvider {
    val interactions: Flow<Unit>
}
