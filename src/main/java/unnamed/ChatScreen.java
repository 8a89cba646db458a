package unnamed;

import java.util.List;
import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlinx.coroutines.flow.Flow;

/**
 * View contract for a chat. Send clicks arrive as message strings through the flow, and click
 * listeners are no-argument callbacks.
 */
public interface ChatScreen extends Lifecycle {
    Flow<String> getSendChatMessageClicks();

    void setJoinedUsers(List<JoinedUser> joinedUsers);

    void setMessages(List<? extends ChatMessage> messages);

    void setOnConfirmDeleteClickListener(Function0<Unit> listener);

    void setOnLeaveClickListener(Function0<Unit> listener);

    void setOnStartClickListener(Function0<Unit> listener);

    void showDetails(String title, String trainerName, String trainerSpecialization, String hall);

    void showStatus(ChatSenderInfo sendMessageClickListener);
}
