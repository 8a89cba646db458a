package unnamed

import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.mapNotNull

/**
 * The data that this device's user writes to the session's Firestore document, as it comes back
 * from there: nothing until the user's document has a name.
 */
class FirebaseCurrentUserDataProvider(
    private val userId: UserId,
    private val firestore: RowingTogetherFirestore,
) : LocalUserDataProvider {

    override fun getUser(): Flow<RowingTogetherUserData> =
        firestore.observeUserData().mapNotNull { users ->
            users?.firstOrNull { it.userId == userId && it.name != null }?.let {
                RowingTogetherUserData(it.userId, it.name!!, it.avatarUrl, it.strokeRate, it.totalTraveledDistance, it.speed)
            }
        }
}
