/*
 * Declares the operations of a group chat screen: setters for the user, the messages and the
 * joined users, a flow of send-message clicks, a leave callback, and showing a sender's profile.
 */
package unnamed;

import java.util.List;
import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlinx.coroutines.flow.Flow;

public interface GroupChatView extends Lifecycle {

    void setUserDetails(String userId, String firstName, String lastName, String avatarUrl);

    Flow<String> getSendChatMessageClicks();

    void setMessages(List<? extends ChatMessage> value);

    void setJoinedUsers(List<JoinedUser> value);

    void setOnLeaveClickListener(Function0<Unit> listener);

    void showUserProfile(ChatSenderInfo value);
}
