/*
 * Joins and leaves a Firestore lobby for one user id, publishing the locally stored first name and
 * avatar URL on join.
 */
package unnamed

class FirestoreLobbyParticipationManager(
        private val userId: UserId,
        private val usersQueries: Database2<UsersQueries>,
        private val rowingTogetherFirestore: RowingTogetherFirestore
) : LobbyParticipationManager {
    override suspend fun joinLobby() {
        // executeAsOne throws unless exactly one user row exists, which stops the join before any
        // Firestore write.
        val user = usersQueries.withQueries { it.getUser(userId).executeAsOne() }
        rowingTogetherFirestore.updateUserInfo(userId, user.firstName, user.avatarUrl)
    }

    override suspend fun leaveLobby() {
        rowingTogetherFirestore.deleteUser(userId)
    }
}
