/*
 * Models one chat line with its time and text, split into a variant that carries sender details
 * (host flag, own message, first name, avatar) and one without any sender.
 */
package unnamed

import java.time.ZonedDateTime

sealed class ChatMessage(open val date: ZonedDateTime, open val message: String) {
    data class SenderKnownChatMessage(val isHost: Boolean, val isFromYou: Boolean, val userFirstName: String?, val avatarUrl: String?, override val date: ZonedDateTime, override val message: String): ChatMessage(date, message)

    data class SenderUnknownChatMessage(override val date: ZonedDateTime, override val message: String): ChatMessage(date, message)
}
