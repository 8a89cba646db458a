/*
 * Reads and writes one shared rowing session in Firestore. The session document is found from the
 * token, and it holds a "users" subcollection keyed by user id and a "chat" subcollection. The
 * update and send methods start writes and do not wait for the returned tasks. The observe methods
 * turn snapshot listeners into flows of data classes, and a query failure is rethrown inside the
 * flow, which ends it. observeChatMessages combines the chat stream with the user stream so that
 * each message gets the sender's current name and avatar.
 */
package unnamed

import com.google.firebase.firestore.FirebaseFirestore
import com.google.firebase.firestore.SetOptions
import java.time.ZoneId
import java.time.ZonedDateTime
import java.time.format.DateTimeFormatter
import java.util.Date
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.combine
import kotlinx.coroutines.flow.map
import kotlinx.coroutines.flow.onStart

class RowingTogetherFirestore(private val rowingTogetherSessionToken: RowingTogetherSessionToken) {
    private val firestore = FirebaseFirestore.getInstance()
    /**
     * The session document is resolved once, at construction, and every read and write in this
     * class goes under it.
     */
    private val rowingTogetherDocument = RowingTogetherKt.tokenDocument(firestore, rowingTogetherSessionToken)

    fun deleteUser(
        userId: UserId,
    ) {
        // Once the user document is gone, observeUserData no longer lists that user, and their
        // chat messages lose their name and avatar.
        rowingTogetherDocument.collection("users")
            .document(userId.value).delete()
    }

    fun updateSpeed(
        userId: UserId,
        speed: Pace?,
    ) {
        val userDocument = rowingTogetherDocument
            .collection("users")
            .document(userId.value)
        // A null pace is passed on as a null field value rather than being skipped.
        RowingTogetherKt.setDocumentField(
            userDocument,
            "speed_mps",
            speed?.speedMetersPerSecond()
        )
    }

    fun setStartTime(startTime: ZonedDateTime) {
        // The offset form keeps only the UTC offset and drops any region zone id, and
        // ZonedDateTime.parse in observeStartTime reads this form back.
        RowingTogetherKt.setDocumentField(
            rowingTogetherDocument,
            "startdatetime_iso8601",
            DateTimeFormatter.ISO_OFFSET_DATE_TIME.format(startTime)
        )
    }

    fun updateStrokeRate(
        userId: UserId,
        strokeRate: StrokeRate,
    ) {
        val userDocument = rowingTogetherDocument
            .collection("users")
            .document(userId.value)
        RowingTogetherKt.setDocumentField(
            userDocument,
            "strokes_per_minute",
            strokeRate.strokeRate
        )
    }

    fun updateDistance(
        userId: UserId,
        distance: Distance,
    ) {
        val userDocument = rowingTogetherDocument.collection("users")
            .document(userId.value)
        RowingTogetherKt.setDocumentField(
            userDocument,
            "total_traveled_distance_meters",
            distance.meters
        )
    }

    fun updateUserInfo(
        userId: UserId,
        name: String?,
        avatarUrl: String?
    ) {
        // The merge keeps the live metrics already stored on the document, while a null name or
        // avatar is still written as null.
        rowingTogetherDocument.collection("users").document(userId.value).
            set(mapOf("name" to name, "avatar_url" to avatarUrl), SetOptions.merge())
    }

    fun observeStartTime(): Flow<ZonedDateTime?> {

        // A missing document or missing field emits null, and an unparseable start string throws
        // from inside the map, which ends the flow.
        return rowingTogetherDocument
            .documentSnapshotAsFlow()
            .onStart { AppLogger.logVerbose("RowingTogetherFirestore", "Listening to start time for $rowingTogetherSessionToken") }
            .map { result ->
                when (result) {
                    is QueryResult.Success -> {
                       result.value?.let {
                           it.getString("startdatetime_iso8601")?.let { startTime -> ZonedDateTime.parse(startTime) }
                       }
                   }
                   is QueryResult.Failure -> throw result.error
                }
            }
    }

    fun sendChatMessage(userId: UserId, message: String) {
        rowingTogetherDocument
            .collection("chat")
            .document()
            .set(mapOf(
                "user_id" to userId.value,
                "timestamp" to currentTimestamp(),
                "message" to message
            ))

    }

    /**
     * Holds a chat message as read from Firestore, before the sender id is matched to user data.
     */
    data class SimpleChatMessage(
        val userId: UserId?,
        val date: ZonedDateTime?,
        val message: String?
    )

    data class ChatMessage  (
        val chatUserInfo: ChatUserInfo?,
        val date: ZonedDateTime?,
        val message: String?
    ) {
        data class ChatUserInfo (
            val userId: UserId,
            val name: String?,
            val avatarUrl: String?
        )
    }

    fun observeChatMessages(): Flow<List<ChatMessage>?> {
        val chatMessagesFlow = rowingTogetherDocument
            .collection("chat")
            .querySnapshotAsFlow()
            .map { result ->
                when (result) {
                    is QueryResult.Success -> {
                        // The query has no ordering clause, so the list follows the snapshot's
                        // order and not the timestamp.
                        result.value?.documents?.let {
                            it.map {
                                // Missing fields become null, and the stored timestamp is shown in
                                // the device's default zone.
                                SimpleChatMessage(
                                    userId = it.getString("user_id")?.let { userId ->
                                        UserId(userId)
                                    },
                                    date = it.getDate("timestamp")?.let { date ->
                                        ZonedDateTime.ofInstant(date.toInstant(), ZoneId.systemDefault())
                                    },
                                    message = it.getString("message")
                                )
                            }
                        }
                    }
                    is QueryResult.Failure -> {
                        throw result.error
                    }
                }
            }
        // combine emits only after both flows have emitted once, then again on every change to
        // either, so renaming a user also updates names on older messages.
        return chatMessagesFlow.combine(observeUserData(), { simpleChatMessages, userDataList ->
            simpleChatMessages?.map { simpleChatMessage ->
                if (simpleChatMessage.userId == null) {
                    ChatMessage(chatUserInfo = null, simpleChatMessage.date, simpleChatMessage.message)
                } else {
                    // Linear search per message: 50 messages and 10 users cost up to 500
                    // comparisons per emission.
                    val userData = userDataList?.find { it.userId == simpleChatMessage.userId }
                    if (userData != null) {
                        ChatMessage(
                            chatUserInfo = ChatMessage.ChatUserInfo(
                                userId = userData.userId,
                                name = userData.name,
                                avatarUrl = userData.avatarUrl),
                            date = simpleChatMessage.date,
                            message = simpleChatMessage.message)
                    } else {
                        // A sender whose document was deleted or has not arrived yet is treated
                        // the same as a message with no user_id.
                        ChatMessage(chatUserInfo = null, simpleChatMessage.date, simpleChatMessage.message)
                    }
                }
            }
        })
    }

    /**
     * Holds one user's profile and live metrics, and every metric is null when its field is
     * absent.
     */
    data class UserData(
        val userId: UserId,
        val name: String?,
        val avatarUrl: String?,
        val strokeRate: StrokeRate?,
        val totalTraveledDistance: Distance?,
        val speed: Pace?
    )

    fun observeUserData(): Flow<List<UserData>?> {
        /**
         * Each call opens its own listener, so observeChatMessages and a direct caller each hold a
         * separate one.
         */
        return rowingTogetherDocument.collection("users").querySnapshotAsFlow()
            .map { result ->
                when (result) {
                    is QueryResult.Success -> {
                        result.value?.documents?.let {
                            it.map {
                                UserData(
                                    userId = it.id.let { id -> UserId(id) },
                                    name = it.getString("name"),
                                    avatarUrl = it.getString("avatar_url"),
                                    strokeRate = it.getDouble("strokes_per_minute")?.let { strokeRate -> StrokeRate(strokeRate) },
                                    totalTraveledDistance = it.getDouble("total_traveled_distance_meters")?.let { distance -> distance.meters },
                                    speed = it.getDouble("speed_mps")?.let { speed -> Pace.fromSpeed(speed) }
                                )

                            }
                        }
                    }
                    is QueryResult.Failure -> {
                        throw result.error
                    }
                }
            }
    }

    // Chat messages are stamped with this device's clock when they are sent.
    private fun currentTimestamp() = Date()
}
