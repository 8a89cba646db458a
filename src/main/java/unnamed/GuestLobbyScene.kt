/*
 * Drives the guest lobby screen. On start it launches coroutines that load share data and server
 * time, join the lobby, and stream sessions, plans and the host summary into the bound
 * GroupChatView, adding every job to stopJobs. Lobby data lives in a field whose setter redraws
 * the view, and bindView redraws too, so the data and the view may arrive in either order. Leaving
 * waits for leaveLobby before notifying the listener.
 */
package unnamed

import android.view.ViewGroup
import java.time.ZonedDateTime
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.flow.launchIn
import kotlinx.coroutines.flow.onEach
import kotlinx.coroutines.launch
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.MainScope

class GuestLobbyScene(
    private val lobbyChatInteractor: PlanRepository,
    private val guestLobbyDataProvider: ShareSource,
    private val lobbyParticipationManager: LobbyParticipationManager,
    private val listener: Listener,
    scope: CoroutineScope = MainScope()
) : CoroutinesScene<GroupChatView>(
    null, scope
), SceneViewFactory2 {

    interface Listener {
        fun onTimeReceived(time: ZonedDateTime)
        fun onLeave()
    }

    private var lobbyData: ShareSource.ShareData? = null
        set(value) {
            // Each assignment triggers a redraw. Assigning null leaves the view unchanged, because
            // updateView returns early.
            field = value
            updateView()
        }

    private fun updateView() {
        val lobbyData = lobbyData ?: return
        view?.setUserDetails(lobbyData.title, lobbyData.hostAvatarUrl, lobbyData.hostName, lobbyData.shareUrl)
    }

    override fun createViewHolder(parent: ViewGroup): ViewHolder2 =
        LobbyChatScreen(parent.inflateView(R.layout.guest_lobby))

    override fun onStart() {
        super.onStart()
        stopJobs += scope.launch { lobbyData = guestLobbyDataProvider.fetchShareData() }
        stopJobs += scope.launch { listener.onTimeReceived(guestLobbyDataProvider.fetchServerTime()) }
        stopJobs += scope.launch { lobbyParticipationManager.joinLobby() }
        stopJobs += viewFlow.whenAvailable {
            guestLobbyDataProvider.observeSessions()
        }.onEach {
            view?.setJoinedUsers(it)
        }.launchIn(scope)

        stopJobs += viewFlow.onEach {
            // The safe call skips fetchSummary when the emitted view is null, so the summary is
            // fetched once for each non-null view emission.
            it?.showUserProfile(lobbyChatInteractor.fetchSummary())
        }.launchIn(scope)

        stopJobs += lobbyChatInteractor.observePlans()
            .combineWithLatestView()
            .onEach {
                // first holds the latest plans, and second holds the latest view, which may be
                // null.
                it.second?.setMessages(it.first)
            }.launchIn(scope)

        stopJobs += viewFlow.whenAvailable { it.sendChatMessageClicks }.onEach {
            lobbyChatInteractor.renamePlan(it)
        }.launchIn(scope)
    }

    override fun bindView(v: GroupChatView) {
        super.bindView(v)
        v.setOnLeaveClickListener { onLeaveClicked() }
        updateView()
    }

    private fun onLeaveClicked() {
        stopJobs += scope.launch {
            // onLeave runs only after leaveLobby() returns; if it throws, the listener is never
            // notified.
            lobbyParticipationManager.leaveLobby()
            listener.onLeave()
        }
    }
}
