package unnamed;

import java.util.List;

/**
 * View contract for a chat. Send clicks arrive as message strings through the relay, and click
 * listeners are no-argument callbacks.
 */
public interface ChatScreen extends LifecycleView {
    EventRelay<String> getSendChatMessageClicks();

    void setJoinedUsers(List<JoinedUser> joinedUsers);

    void setMessages(List<? extends ChatMessage> messages);

    void setOnConfirmDeleteClickListener(NoArgFunction<VoidResult> listener);

    void setOnLeaveClickListener(NoArgFunction<VoidResult> listener);

    void setOnStartClickListener(NoArgFunction<VoidResult> listener);

    void showDetails(String title, String trainerName, String trainerSpecialization, String hall);

    void showStatus(ChatSenderInfo sendMessageClickListener);
}
