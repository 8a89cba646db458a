/*
 * Backs a chat screen with Firestore chat messages. observePlans turns each message list from the
 * Firestore wrapper into UI chat messages, drops incomplete entries and sorts the newest first.
 * fetchSummary reads the current user's name and avatar from the local user queries. renamePlan
 * sends its text as a chat message from that user.
 */
package unnamed

import android.util.Log
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.map

class FirestoreLobbyChatInteractor(
    private val userId: UserId,
    private val showAll : Boolean,
    private val usersQueries: Database2<UsersQueries>,
    private val rowingTogetherFirestore: RowingTogetherFirestore,
) : PlanRepository {

    /**
     * Every emitted list is rebuilt and sorted in full, and a null list from Firestore becomes an
     * empty one.
     */
    override fun observePlans(): Flow<List<ChatMessage>> {
        return rowingTogetherFirestore.observeChatMessages()
            .map { toChatItems(it).sortedWith(ChatSortComparator()) }

    }

    override suspend fun fetchSummary(): ChatSenderInfo {
        val userInfo = usersQueries.withQueries { it.getUser(userId).executeAsOne() }
        return ChatSenderInfo(userInfo.firstName, userInfo.avatarUrl)
    }

    override suspend fun renamePlan(name: String) {
        rowingTogetherFirestore.sendChatMessage(userId = userId, name)
    }

    private fun toChatItem(chat: RowingTogetherFirestore.ChatMessage): ChatMessage? {
        // Entries with no message or date are logged and returned as null, and mapNotNull in
        // toChatItems removes them.
        if (chat.message == null || chat.date == null) {
            Log.w("FirebaseExternalLobbyChatProvider", "Chat is missing information: $chat")
            return null
        }

        val chatUser = chat.chatUserInfo
        if (chatUser == null) {
            return ChatMessage.SenderUnknownChatMessage(date = chat.date!!, message = chat.message!!)
        }

        val isCurrentUser = chatUser.userId == userId
        // isHost comes from the constructor's showAll flag, so it is the same for every known
        // sender.
        return ChatMessage.SenderKnownChatMessage(
            isHost = showAll,
            isFromYou = isCurrentUser,
            userFirstName = chatUser.name,
            avatarUrl = chatUser.avatarUrl,
            date = chat.date!!,
            message = chat.message!!
        )
    }

    private fun toChatItems(chats: List<RowingTogetherFirestore.ChatMessage>?): List<ChatMessage> {
        if (chats == null) {
            return emptyList()
        }
        return chats.mapNotNull { toChatItem(it) }
    }

    class ChatSortComparator() : Comparator<ChatMessage> {
        /**
         * The arguments are swapped to get descending order, and because compareValues ranks null
         * below any date, a null date would sort last.
         */
        override fun compare(chatMessage1: ChatMessage?, chatMessage2: ChatMessage?): Int {
                // Newest messages first
                return compareValues(chatMessage2?.date, chatMessage1?.date)
            }

    }
}
