/*
 * Supplies a guest's lobby view: the share details given at construction, the server start time,
 * and a live list of joined users. observeSessions wraps the Firestore user-data flow in
 * GuestLobbyFlow. Its collector converts each emitted list through the provider's private
 * toExternalData extensions and moves the current user to the front. Conversion needs the provider
 * instance because the current-user flag comes from the provider's own userId.
 */
package unnamed

import android.util.Log
import java.time.ZonedDateTime
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.FlowCollector
import kotlinx.coroutines.flow.filterNotNull
import kotlinx.coroutines.flow.first

class DefaultGuestLobbyDataProvider(
    private val userId: UserId,
    private val lobbyId: String?,
    private val lobbyName: String?,
    private val hostName: String,
    private val shareUrl: String,
    private val firestore: RowingTogetherFirestore,
) : ShareSource {

    override fun observeSessions(): Flow<List<JoinedUser>> {
        return GuestLobbyFlow(
            flow = firestore.observeUserData(),
            provider = this
        )
    }

    override suspend fun fetchShareData(): ShareSource.ShareData {
        return ShareSource.ShareData(lobbyId, lobbyName, hostName, shareUrl)
    }

    /**
     * Suspends until the start-time flow yields a non-null value and returns that first one; if
     * the flow completes without one, first() throws NoSuchElementException.
     */
    override suspend fun fetchServerTime(): ZonedDateTime {
        return firestore.observeStartTime().filterNotNull().first()
    }

    /**
     * Entries without a name are logged and dropped rather than shown; the current-user flag comes
     * from comparing against the provider's own userId.
     */
    private fun RowingTogetherFirestore.UserData.toExternalData(): JoinedUser? {
        val userName = name
        if (userName == null) {
            Log.w("FirebaseExternalUserDataProvider", "User has no name: $this")
            return null
        }

        return JoinedUser(userId, userId == this@DefaultGuestLobbyDataProvider.userId, userName, avatarUrl)
    }

    private fun List<RowingTogetherFirestore.UserData>?.toExternalData(): List<JoinedUser> {
        // A null list and a list whose entries all lack names both give an empty list, so
        // downstream never sees null.
        return this?.mapNotNull { it.toExternalData() }.orEmpty()
    }

    private class GuestLobbyFlow(
        private val flow: Flow<List<RowingTogetherFirestore.UserData>?>,
        private val provider: DefaultGuestLobbyDataProvider
    ) : Flow<List<JoinedUser>> {
        override suspend fun collect(collector: FlowCollector<List<JoinedUser>>) {
            flow.collect(GuestLobbyFlowCollector(collector, provider))
        }

        private class GuestLobbyFlowCollector(
            private val collector: FlowCollector<List<JoinedUser>>,
            private val provider: DefaultGuestLobbyDataProvider
        ) : FlowCollector<List<RowingTogetherFirestore.UserData>?> {
            override suspend fun emit(value: List<RowingTogetherFirestore.UserData>?) {
                // with(provider) brings the outer class's private extensions into scope from this
                // nested class; each upstream emission produces exactly one sorted emission.
                collector.emit(with(provider) { value.toExternalData() }.sortedWith(DescendingNameComparator()))
            }
        }

        private class DescendingNameComparator : Comparator<JoinedUser> {
            /**
             * Only the current-user flag is compared, and false orders before true: with a as the
             * current user, compareValues(false, true) is -1, so [x, me, y] becomes [me, x, y],
             * and the others keep their order because sortedWith is stable.
             */
            override fun compare(a: JoinedUser, b: JoinedUser): Int {
                val first = b.isThisUser
                val second = a.isThisUser
                return compareValues(first, second)
            }
        }
    }
}
