/*
 * Adapts a lobby screen view to the GroupChatView contract. Its constructor finds the LobbyView
 * child once, and every chat, joined-user, leave and lobby-detail update is then forwarded to that
 * child. The send-message click flow is also read from the child at construction and returned
 * unchanged afterwards. Disposable storage is delegated to the DisposableHost default
 * implementations.
 */
package unnamed;

import android.view.View;

import java.util.List;

import pelsanor.connect.rowingtogether.lobby.navigation.internal.LobbyView;
import kotlin.jvm.internal.Intrinsics;
import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlinx.coroutines.flow.Flow;

public final class LobbyChatScreen implements DisposableHost, GroupChatView {

    public final View view;

    public final LobbyView helper;

    public final Flow<String> sendChatMessageClicks;

    public LobbyChatScreen(View view) {
        Intrinsics.checkNotNullParameter(view, "view");
        this.view = view;
        // Must come after the view assignment, because getView reads that field; if no child has
        // this ID, the next line throws.
        this.helper = getView().findViewById(R.id.v);
        // Fetched only once, so every call to the getter returns this same flow instance.
        this.sendChatMessageClicks = helper.getSendChatMessageClicks();
    }

    @Override
    public Flow<String> getSendChatMessageClicks() {
        return this.sendChatMessageClicks;
    }

    @Override
    public View getView() {
        return this.view;
    }

    @Override
    public void setMessages(List<? extends ChatMessage> chatMessages) {
        Intrinsics.checkNotNullParameter(chatMessages, "chatMessages");
        this.helper.setChatMessages(chatMessages);
    }

    @Override
    public void showUserProfile(ChatSenderInfo chatSenderInfo) {
        Intrinsics.checkNotNullParameter(chatSenderInfo, "chatSenderInfo");
        this.helper.setChatMessageSender(chatSenderInfo);
    }

    @Override
    public void setJoinedUsers(List<JoinedUser> users) {
        Intrinsics.checkNotNullParameter(users, "users");
        this.helper.setJoinedUsers(users);
    }

    @Override
    public void setOnLeaveClickListener(Function0<Unit> f) {
        Intrinsics.checkNotNullParameter(f, "f");
        this.helper.setOnLeaveClickListener(f);
    }

    @Override
    public void setUserDetails(String userId, String userName, String hostName, String shareUrl) {
        // Only hostName and shareUrl are null-checked; userId and userName are passed on as given.
        Intrinsics.checkNotNullParameter(hostName, "hostName");
        Intrinsics.checkNotNullParameter(shareUrl, "shareUrl");
        // The final argument is always true when called from this screen.
        this.helper.bindLobby(userId, userName, hostName, shareUrl, true);
    }

    @Override
    public DisposableHandle getDisposable() {
        return DisposableHost.DefaultImpls.getDisposable(this);
    }

    @Override
    public void setDisposable(DisposableHandle handle) {
        DisposableHost.DefaultImpls.setDisposable(this, handle);
    }
}
