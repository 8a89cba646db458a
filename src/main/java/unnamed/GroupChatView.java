package unnamed;

import java.util.List;

public interface GroupChatView extends Lifecycle {

    void setUserDetails(String userId, String firstName, String lastName, String avatarUrl);

    Flow<String> getSendChatMessageClicks();

    void setMessages(List<? extends ChatMessage> value);

    void setJoinedUsers(List<JoinedUser> value);

    void setOnLeaveClickListener(Function0<VoidResult> listener);

    void showUserProfile(ChatSenderInfo value);
}
