/*
 * Runs a host's lobby screen by wiring view clicks to leave, delete and start actions and caching
 * the latest share info so details can be redrawn. On start it launches coroutines that fetch
 * share info, join the lobby, and stream joined users, status, messages and sent chat text to the
 * view, adding each job to stopJobs.
 */
package unnamed

import android.view.ViewGroup
import java.time.ZonedDateTime
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.launch
import kotlinx.coroutines.flow.launchIn
import kotlinx.coroutines.flow.onEach
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.MainScope

class HostLobbyScene(
    private val lobbyChatInteractor: PlanRepository,
    private val hostLobbyDataProvider: SharingRepository,
    private val lobbyParticipationManager: LobbyParticipationManager,
    private val sessionStarter: LobbySessionStarter,
    private val listener: HostLobbyListener,
    scope: CoroutineScope = MainScope()
) : CoroutinesScene<ChatScreen>(null, scope), SceneViewFactory2 {
    /**
     * Stays null until the first fetch or update, and while it is null refreshLobbyView draws
     * nothing.
     */
    private var lastLobbyData: SharingRepository.ShareInfo? = null

    override fun bindView(view: ChatScreen) {
        super.bindView(view)
        view.setOnLeaveClickListener { onLeaveClicked() }
        view.setOnConfirmDeleteClickListener {
            listener.onLobbyDeleted()
        }
        view.setOnStartClickListener { onStartClicked() }
        // Redraws on every bind because share info may arrive before the view is attached.
        refreshLobbyView()
    }

    fun onLeaveClicked() {
        stopJobs.add(scope.launch {
            lobbyParticipationManager.leaveLobby()
            // The listener is told only after leaveLobby returns, so a failure there skips
            // onLobbyLeft.
            listener.onLobbyLeft()
        })
    }

    fun onStartClicked() {
        stopJobs.add(scope.launch {
            val time = sessionStarter.startSession()
            // The time returned by startSession is passed on as the lobby's scheduled date.
            listener.onLobbyStarted(time)
        })
    }

    fun updateLobbyData(lobbyData: SharingRepository.ShareInfo) {
        lastLobbyData = lobbyData
        refreshLobbyView()
    }

    private fun refreshLobbyView() {
        val lobbyData = lastLobbyData ?: return
        view?.showDetails(lobbyData.title, lobbyData.hostAvatarUrl, lobbyData.hostName, lobbyData.shareUrl)
    }

    override fun onStart() {
        super.onStart()

        stopJobs.add(scope.launch {
            updateLobbyData(hostLobbyDataProvider.fetchShare())
        })

        stopJobs.add(scope.launch { lobbyParticipationManager.joinLobby() })

        stopJobs.add(viewFlow.whenAvailable { view -> hostLobbyDataProvider.observeItems() }
            .onEach { joinedUsers -> view?.setJoinedUsers(joinedUsers) }
            .launchIn(scope))

        stopJobs.add(viewFlow
            .onEach { view ->
                view?.showStatus(lobbyChatInteractor.fetchSummary())
            }
            .launchIn(scope))

        stopJobs.add(lobbyChatInteractor.observePlans().combineWithLatestView()
            .onEach { (messages, view) -> view?.setMessages(messages) }
            .launchIn(scope))

        // Each message from the view's send clicks is passed to renamePlan.
        stopJobs.add(viewFlow.whenAvailable { view -> view.sendChatMessageClicks }
            .onEach { message ->
                lobbyChatInteractor.renamePlan(message)
            }
            .launchIn(scope))
    }

    override fun createViewHolder(parent: ViewGroup): ViewHolder2 =
        HostLobbyHolder(parent.inflateView(R.layout.host_lobby))

    interface HostLobbyListener {
        fun onLobbyLeft()
        fun onLobbyDeleted()
        fun onLobbyStarted(scheduledDate: ZonedDateTime)
    }
}
