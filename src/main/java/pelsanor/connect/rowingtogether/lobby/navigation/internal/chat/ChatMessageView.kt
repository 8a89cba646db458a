/*
 * Renders one lobby chat message as a sender avatar plus a single text line built from styled
 * spans. setChatMessage first fills the avatar from the sender's first name or a fallback string.
 * It then picks a display label, formats the time with a pattern from resources, and joins time,
 * label and body with image spacers between them. The binding is created in onFinishInflate, so
 * setChatMessage only works on a view that has finished inflating.
 */
package pelsanor.connect.rowingtogether.lobby.navigation.internal.chat

import android.content.Context
import android.graphics.Color
import android.text.Spannable
import android.text.SpannableString
import android.text.SpannableStringBuilder
import android.text.style.ForegroundColorSpan
import android.text.style.ImageSpan
import android.util.AttributeSet
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.core.content.ContextCompat
import java.time.format.DateTimeFormatter
import unnamed.AvatarColors
import unnamed.ChatMessage
import unnamed.ChatMessage.SenderKnownChatMessage
import unnamed.ChatMessage.SenderUnknownChatMessage
import coil.Coil
import coil.request.ImageRequest
import unnamed.R
import pelsanor.connect.rowingtogether.databinding.ChatMessageBinding

class ChatMessageView @JvmOverloads constructor(
    context: Context, attrs: AttributeSet? = null, defStyleAttr: Int = 0
) : ConstraintLayout(context, attrs, defStyleAttr) {

    /**
     * Assigned in onFinishInflate; reading it earlier throws because it is lateinit.
     */
    private lateinit var binding: ChatMessageBinding

    /**
     * Returns a new builder holding the receiver's text and spans followed by the other's, leaving
     * both inputs unchanged.
     */
    fun Spannable.concatSpans(other: Spannable): Spannable =
        SpannableStringBuilder(this).apply { append(other) }

    private fun setSenderInfo(avatarUrl: String?, name: String) {
        // Only the first character is shown, so the name must not be empty.
        binding.nameText.text = name.first().toString()
        val color = AvatarColors.colorFor(name)
        binding.colorView.setBackgroundColor(Color.rgb(color.red, color.green, color.blue))

        // An image is requested only for a non-null URL; with null the avatar view is left as it
        // is.
        avatarUrl?.let {
            Coil.imageLoader(binding.avatarCoilIV.context).enqueue(
                ImageRequest.Builder(
                    binding.avatarCoilIV.context
                ).data(it).target(binding.avatarCoilIV).build()
            )
        }

    }

    override fun onFinishInflate() {
        super.onFinishInflate()

        binding = ChatMessageBinding.bind(this)
    }

    fun setChatMessage(message: ChatMessage) {
        when (message) {
            is SenderKnownChatMessage -> {
                // A known sender without a first name still gets an initial, taken from the
                // fallback string.
                if (message.userFirstName != null) {
                    setSenderInfo(message.avatarUrl, message.userFirstName)
                } else {
                    setSenderInfo(
                        message.avatarUrl,
                        resources.getString(R.string.lobby_chat_message_nullable_firstname)
                    )
                }
            }

            is SenderUnknownChatMessage -> {
                setSenderInfo(
                    null,
                    resources.getString(R.string.lobby_chat_messagefromunknown)
                )
            }
        }

        // Branches are tried top to bottom, so a host who is also you gets the host format filled
        // with the you string rather than plain you, and a host with no first name gets the plain
        // host string.
        val name = when (message) {
            is SenderKnownChatMessage -> when {
                message.isHost && message.isFromYou -> resources.getString(
                    R.string.lobby_chat_message_host_format,
                    resources.getString(
                        R.string.lobby_chat_message_you
                    )
                )

                message.isHost && message.userFirstName == null -> resources.getString(R.string.lobby_chat_message_host)
                message.isHost -> resources.getString(
                    R.string.lobby_chat_message_host_format, message.userFirstName
                )

                // Only non-host messages reach this branch, so your own messages as a guest show
                // just the you string.
                message.isFromYou -> resources.getString(R.string.lobby_chat_message_you)
                else -> message.userFirstName
                    ?: resources.getString(R.string.lobby_chat_message_nullable_firstname)
            }

            is SenderUnknownChatMessage -> resources.getString(R.string.lobby_chat_messagefromunknown)
        }

        val timeText =
            message.date.format(DateTimeFormatter.ofPattern(resources.getString(R.string.lobby_chat_time_format)))

        // Only the body gets this colour; time and label keep the text view's default colour.
        val messageSpanText = SpannableString(message.message).apply {
            setSpan(
                ForegroundColorSpan(ContextCompat.getColor(context, R.color.lobby_chat_message_text)),
                0,
                message.message.length,
                Spannable.SPAN_EXCLUSIVE_EXCLUSIVE
            )
        }

        // ImageSpan draws within the drawable's bounds, so they are set to its minimum size; the
        // !! throws if the resource cannot be loaded.
        val spacerDrawable =
            ContextCompat.getDrawable(context, R.drawable.chatmessage_spacer)!!.apply {
                setBounds(0, 0, minimumWidth, minimumHeight)
            }

        // Each spacer is a single space drawn as the drawable, and both spacers share one drawable
        // instance.
        val firstSpacerText = SpannableString(" ").apply {
            setSpan(
                ImageSpan(spacerDrawable),
                0,
                1,
                Spannable.SPAN_EXCLUSIVE_EXCLUSIVE
            )
        }
        val secondSpacerText = SpannableString(" ").apply {
            setSpan(
                ImageSpan(spacerDrawable),
                0,
                1,
                Spannable.SPAN_EXCLUSIVE_EXCLUSIVE
            )
        }

        // In RTL layouts the parts are joined in reverse order
        binding.messageText.text =
            if (isRtl) {
                // Order is body, spacer, label, spacer, time.
                messageSpanText.concatSpans(firstSpacerText)
                    .concatSpans(SpannableString(name)).concatSpans(secondSpacerText)
                    .concatSpans(SpannableString(timeText))
            } else {
                // Order is time, spacer, label, spacer, body.
                SpannableString(timeText).concatSpans(firstSpacerText)
                    .concatSpans(SpannableString(name)).concatSpans(secondSpacerText)
                    .concatSpans(messageSpanText)
            }
    }

}
