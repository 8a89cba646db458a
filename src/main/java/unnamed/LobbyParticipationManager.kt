package unnamed

/** Enters this user into a session's lobby and takes them out again. */
interface LobbyParticipationManager {
    suspend fun joinLobby()

    suspend fun leaveLobby()
}
