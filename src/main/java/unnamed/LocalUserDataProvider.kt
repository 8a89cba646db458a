package unnamed

import kotlinx.coroutines.flow.Flow

/** The user of this device in a rowing-together session and their latest rowing data. */
interface LocalUserDataProvider {
    fun getUser(): Flow<RowingTogetherUserData>
}
