/*
 * Screen model for a guest lobby chat that holds its chat, data and participation collaborators.
 * On each createScene call it builds a new GuestLobbyScene, which reports leave and start-time
 * events back through this model's LobbyChatListener.
 */
package unnamed;

import java.time.ZonedDateTime;
import kotlinx.coroutines.CoroutineScopeKt;

public final class GuestLobbyChatViewModel extends BaseScreen {
    public final PlanRepository chatInteractor;
    public final LobbyParticipationManager participationManager;
    public final LobbyChatListener listener;
    public final ShareSource guestLobbyDataProvider;

    /**
     * Implemented by the caller, which receives the forwarded scene callbacks.
     */
    public interface LobbyChatListener {
        void onLeave();

        void onTimeReceived(ZonedDateTime serverStartTime);
    }

    public GuestLobbyChatViewModel(PlanRepository lobbyChatInteractor,
                                   ShareSource guestLobbyDataProvider,
                                   LobbyParticipationManager lobbyParticipationManager,
                                   LobbyChatListener listener) {
        chatInteractor = lobbyChatInteractor;
        this.guestLobbyDataProvider = guestLobbyDataProvider;
        participationManager = lobbyParticipationManager;
        this.listener = listener;
    }

    @Override
    public ViewPresenter<? extends SceneState> createScene(OptionSelectListener parent) {
        // Every call makes a new scene with a new MainScope. The anonymous listener passes onLeave
        // and onTimeReceived, unchanged, to the listener given at construction.
        return new GuestLobbyScene(chatInteractor, guestLobbyDataProvider, participationManager,
                new GuestLobbyScene.Listener() {
                    @Override
                    public void onLeave()  {
                        listener.onLeave();
                    }

                    @Override
                    public void onTimeReceived(ZonedDateTime startTimeOnServer) {
                        listener.onTimeReceived(startTimeOnServer);
                    }
                }, CoroutineScopeKt.MainScope());
    }
}
