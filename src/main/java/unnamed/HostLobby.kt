/*
 * Builds the host's lobby scene from the four collaborators and adapts its listener to Callback.
 * Leaving becomes onHostLobbyExited, deleting becomes onLobbyFinished, and starting passes the
 * scheduled date on to onStartTimeReceived.
 */
package unnamed

import java.time.ZonedDateTime

/** The host's lobby: who has joined, the chat, and the start of the session for everyone. */
class HostLobby(
    private val lobbyChatInteractor: PlanRepository,
    private val hostLobbyDataProvider: SharingRepository,
    private val lobbyParticipationManager: LobbyParticipationManager,
    private val sessionStarter: LobbySessionStarter,
    private val callback: Callback
) : BaseScreen() {

    interface Callback {
        fun onLobbyFinished()

        fun onStartTimeReceived(startTimeOnServer: ZonedDateTime)

        fun onHostLobbyExited()
    }

    /**
     * Each call builds a new scene and listener, and the listener holds nothing but the callback.
     */
    override fun createScene(state: OptionSelectListener?): ViewPresenter<out SceneState> =
        HostLobbyScene(
            lobbyChatInteractor, hostLobbyDataProvider, lobbyParticipationManager, sessionStarter,
            object : HostLobbyScene.HostLobbyListener {
                override fun onLobbyLeft() = callback.onHostLobbyExited()

                override fun onLobbyDeleted() = callback.onLobbyFinished()

                override fun onLobbyStarted(scheduledDate: ZonedDateTime) = callback.onStartTimeReceived(scheduledDate)
            }
        )
}
