package unnamed

import kotlinx.coroutines.flow.Flow

/** The other users of a rowing-together session and their latest rowing data. */
interface UserDataProvider {
    fun observeUsers(): Flow<List<RowingTogetherUserData>>
}
