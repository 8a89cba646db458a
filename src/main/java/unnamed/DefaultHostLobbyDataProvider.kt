/*
 * Supplies the host's lobby view: share details fixed at construction and a live list of joined
 * users built from the Firestore user-data flow. HostLobbyFlow passes each upstream list to its
 * collector. The collector maps the entries through the provider's private extensions, drops users
 * without a name and puts the current user first before emitting.
 */
package unnamed

import android.util.Log
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.FlowCollector

class DefaultHostLobbyDataProvider(
    private val userId: UserId,
    private val lobbyId: String?,
    private val lobbyName: String?,
    private val hostName: String,
    private val shareUrl: String,
    private val firestore: RowingTogetherFirestore,
) : SharingRepository {

    override fun observeItems(): Flow<List<JoinedUser>> {
        return HostLobbyFlow(
            flow = firestore.observeUserData(),
            provider = this
        )
    }

    /**
     * lobbyId and lobbyName pass through as given and may be null; nothing is read from Firestore
     * here.
     */
    override suspend fun fetchShare(): SharingRepository.ShareInfo {
        return SharingRepository.ShareInfo(lobbyId, lobbyName, hostName, shareUrl)
    }

    /**
     * Returns null for an entry without a name after a warning log, so callers must filter; the
     * flag marks whether the entry matches the provider's userId.
     */
    private fun RowingTogetherFirestore.UserData.toExternalData(): JoinedUser? {
        val userName = name
        if (userName == null) {
            Log.w("FirebaseExternalUserDataProvider", "User has no name: $this")
            return null
        }

        return JoinedUser(userId, userId == this@DefaultHostLobbyDataProvider.userId, userName, avatarUrl)
    }

    private fun List<RowingTogetherFirestore.UserData>?.toExternalData(): List<JoinedUser> {
        // mapNotNull removes the nulls from the single-entry conversion, and orEmpty turns a
        // missing list into an empty one.
        return this?.mapNotNull { it.toExternalData() }.orEmpty()
    }

    private class HostLobbyFlow(
        private val flow: Flow<List<RowingTogetherFirestore.UserData>?>,
        private val provider: DefaultHostLobbyDataProvider
    ) : Flow<List<JoinedUser>> {
        /**
         * Each collect collects the upstream flow again through a new wrapper bound to that
         * collector.
         */
        override suspend fun collect(collector: FlowCollector<List<JoinedUser>>) {
            flow.collect(HostLobbyFlowCollector(collector, provider))
        }

        private class HostLobbyFlowCollector(
            private val collector: FlowCollector<List<JoinedUser>>,
            private val provider: DefaultHostLobbyDataProvider
        ) : FlowCollector<List<RowingTogetherFirestore.UserData>?> {
            override suspend fun emit(value: List<RowingTogetherFirestore.UserData>?) {
                collector.emit(with(provider) { value.toExternalData() }.sortedWith(DescendingNameComparator()))
            }
        }

        private class DescendingNameComparator : Comparator<JoinedUser> {
            /**
             * With a as the current user and b another user, compareValues(false, true) returns
             * -1, so the current user sorts first; two users with the same flag compare as 0.
             */
            override fun compare(a: JoinedUser, b: JoinedUser): Int {
                val first = b.isThisUser
                val second = a.isThisUser
                return compareValues(first, second)
            }
        }
    }
}
