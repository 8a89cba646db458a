/*
 * The LobbyView is looked up once in the constructor and kept. Each ChatScreen method forwards its
 * arguments to it unchanged, under a different name where needed: messages go to setChatMessages,
 * showStatus sets the chat sender, and showDetails goes to bindLobby with one added flag.
 * Disposable handling comes from DisposableHost's default implementations.
 */
package unnamed;

import android.view.View;

import java.util.List;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Intrinsics;
import kotlinx.coroutines.flow.Flow;
import pelsanor.connect.rowingtogether.lobby.navigation.internal.LobbyView;

/**
 * The host's lobby screen: implements ChatScreen by delegating every call to the LobbyView inside
 * view, as LobbyChatScreen does for a guest.
 */
public final class HostLobbyHolder implements DisposableHost, ChatScreen {

    public final View view;

    public final LobbyView helper;

    public HostLobbyHolder(View view) {
        Intrinsics.checkNotNullParameter(view, "view");
        this.view = view;
        // The view must contain a LobbyView with this id, because findViewById returns null when
        // none is in the tree.
        this.helper = view.findViewById(R.id.v);
    }

    @Override
    public View getView() {
        return this.view;
    }

    @Override
    public Flow<String> getSendChatMessageClicks() {
        return this.helper.getSendChatMessageClicks();
    }

    @Override
    public void setJoinedUsers(List<JoinedUser> joinedUsers) {
        this.helper.setJoinedUsers(joinedUsers);
    }

    @Override
    public void setMessages(List<? extends ChatMessage> messages) {
        // Unchecked generic cast: the same list object is passed on, typed as List<ChatMessage>,
        // not copied.
        this.helper.setChatMessages((List<ChatMessage>) messages);
    }

    @Override
    public void setOnConfirmDeleteClickListener(Function0<Unit> listener) {
        this.helper.setOnConfirmDeleteClickListener(listener);
    }

    @Override
    public void setOnLeaveClickListener(Function0<Unit> listener) {
        this.helper.setOnLeaveClickListener(listener);
    }

    @Override
    public void setOnStartClickListener(Function0<Unit> listener) {
        this.helper.setOnStartClickListener(listener);
    }

    @Override
    public void showDetails(String title, String hostAvatarUrl, String hostName, String shareUrl) {
        // The host is never a guest of their own lobby.
        this.helper.bindLobby(title, hostAvatarUrl, hostName, shareUrl, false);
    }

    @Override
    public void showStatus(ChatSenderInfo chatSenderInfo) {
        this.helper.setChatMessageSender(chatSenderInfo);
    }

    @Override
    public DisposableHandle getDisposable() {
        // The default bodies are called explicitly, because Java reaches Kotlin interface defaults
        // through DefaultImpls rather than as Java default methods.
        return DisposableHost.DefaultImpls.getDisposable(this);
    }

    @Override
    public void setDisposable(DisposableHandle handle) {
        DisposableHost.DefaultImpls.setDisposable(this, handle);
    }
}
