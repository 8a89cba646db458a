package unnamed

import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers

/**
 * Builds the host's lobby. Its session starter writes the start time, taken from the shared
 * server time, to the session's Firestore document, where every guest reads it.
 */
class ServerTimeUpdater(
    private val serverTimeSync: ServerTimeSync,
    private val database: Database2<TrainingDatabase>
) : HostLobbyNavigatorFactory {

    override fun create(userId: UserId, rowingTogetherData: RowingOverview, callback: HostLobby.Callback): HostLobby {
        val firestore = RowingTogetherFirestore(rowingTogetherData.sessionToken)
        return HostLobby(
            FirestoreLobbyChatInteractor(userId, false, database.sessionDatabase(), firestore),
            DefaultHostLobbyDataProvider(
                userId,
                rowingTogetherData.planTitle,
                rowingTogetherData.hostAvatarUrl,
                rowingTogetherData.hostName,
                rowingTogetherData.shareUrl,
                firestore
            ),
            FirestoreLobbyParticipationManager(userId, database.sessionDatabase(), firestore),
            FirestoreSessionStarter(serverTimeSync.serverTimeRepository, firestore, CoroutineScope(Dispatchers.Default)),
            callback
        )
    }
}
