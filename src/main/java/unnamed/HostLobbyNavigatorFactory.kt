package unnamed

/** Builds the host's lobby for one session. */
interface HostLobbyNavigatorFactory {
    fun create(userId: UserId, rowingTogetherData: RowingOverview, callback: HostLobby.Callback): HostLobby
}
