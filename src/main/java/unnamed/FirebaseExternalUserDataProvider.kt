/*
 * Turns the Firestore user stream into app-level user data. observeUsers wraps
 * firestore.observeUserData in a MappedUsersFlow, and each list it emits passes through
 * toUserDataList. A null list becomes an empty list. Any entry without a name is logged as an
 * assertion and dropped, so subscribers only ever see named users.
 */
package unnamed

import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.FlowCollector

class FirebaseExternalUserDataProvider(
    private val firestore: RowingTogetherFirestore,
) : UserDataProvider {

    override fun observeUsers(): Flow<List<RowingTogetherUserData>> {
        return firestore.observeUserData()
            .mapUsers(this)
    }

    /**
     * Returns null for a user without a name, so that mapNotNull in toUserDataList skips that
     * user. Otherwise the fields are copied across in constructor order.
     */
    private fun toUserData(u: RowingTogetherFirestore.UserData): RowingTogetherUserData? {
        if (u.name == null) {
            LogFacade.logAssert(TAG, "User has no name: $u")
            return null
        }
        val result = RowingTogetherUserData(
            u.userId,
            u.name,
            u.avatarUrl,
            u.strokeRate,
            u.totalTraveledDistance,
            u.speed,
        )
        return result
    }

    @Suppress("MemberVisibilityCanBePrivate")
    private fun toUserDataList(r: List<RowingTogetherFirestore.UserData>?): List<RowingTogetherUserData> {
        if (r == null) return emptyList()
        return r.mapNotNull { toUserData(it) }
    }

    companion object {

        /**
         * Lives in the companion, which has no provider instance, so the provider is passed in
         * explicitly to reach the private mappers.
         */
        private fun Flow<List<RowingTogetherFirestore.UserData>?>.mapUsers(provider: FirebaseExternalUserDataProvider): Flow<List<RowingTogetherUserData>> {
            return MappedUsersFlow(this, provider)
        }

        /**
         * Each call to collect starts a new collection of the upstream, and every upstream list is
         * mapped and emitted in the collector's own coroutine.
         */
        private class MappedUsersFlow(
            private val upstream: Flow<List<RowingTogetherFirestore.UserData>?>,
            private val provider: FirebaseExternalUserDataProvider,
        ) : Flow<List<RowingTogetherUserData>> {

            override suspend fun collect(collector: FlowCollector<List<RowingTogetherUserData>>) {
                upstream.collect(
                    FlowCollector<List<RowingTogetherFirestore.UserData>?> { value ->
                        val mapped = provider.toUserDataList(value)
                        collector.emit(mapped)
                    }
                )
            }
        }

        private const val TAG = "FirebaseExternalUserDataProvider"
    }


}
