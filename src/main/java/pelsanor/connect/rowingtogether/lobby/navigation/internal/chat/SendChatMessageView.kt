/*
 * Provides the message-entry row: the user's avatar and initial, a text field with a send icon as
 * its right compound drawable, and quick buttons that send fixed strings. setOnSendClickListener
 * wires every send path to one callback. Typed text is sent only when not blank, and the field is
 * cleared after each tap on the icon. A text watcher added in onFinishInflate retints the field's
 * drawables after every edit.
 */
package pelsanor.connect.rowingtogether.lobby.navigation.internal.chat

import android.annotation.SuppressLint
import android.content.Context
import android.graphics.Color
import android.text.Editable
import android.text.TextWatcher
import android.util.AttributeSet
import android.view.MotionEvent
import android.widget.EditText
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.core.content.ContextCompat
import unnamed.AvatarColors
import coil.Coil
import coil.request.ImageRequest
import unnamed.R
import pelsanor.connect.rowingtogether.databinding.SendChatMessageBinding

class SendChatMessageView @JvmOverloads constructor(
    context: Context, attrs: AttributeSet? = null, defStyleAttr: Int = 0
) : ConstraintLayout(context, attrs, defStyleAttr) {

    private lateinit var binding: SendChatMessageBinding
    /**
     * Shows the first character as the initial, an opaque colour looked up from the name, and
     * loads an avatar only for a non-null URL.
     */
    fun setSenderInfo(avatarUrl: String?, name: String) {
        binding.nameText.text = name.first().toString()
        val color = AvatarColors.colorFor(name)
        binding.colorView.setBackgroundColor(Color.rgb(color.red, color.green, color.blue))

        avatarUrl?.let {
            Coil.imageLoader(binding.avatarCoilIV.context).enqueue(
                ImageRequest.Builder(
                    binding.avatarCoilIV.context
                ).data(it).target(binding.avatarCoilIV).build()
            )
        }
    }

    /**
     * Each call replaces the previous listeners on the field and the buttons.
     */
    fun setOnSendClickListener(f: (String) -> Unit) {
        binding.chatMessageET.setDrawableRightTouch {
            // The blank check runs before the field is cleared, so a tap with only spaces sends
            // nothing but still empties the field.
            if (!binding.chatMessageET.text.isBlank()) {
                f(it)
            }
        }
        // Quick buttons send their fixed strings with no blank check.
        binding.fireButton.setOnClickListener {
            f("\uD83D\uDD25")
        }
        binding.heartButton.setOnClickListener {
            f("\u2764")
        }
        binding.flexButton.setOnClickListener {
            f("\uD83D\uDCAA")
        }
        binding.readyButton.setOnClickListener {
            f(resources.getString(R.string.lobby_chat_userready))
        }
    }

    // A tap released on the right compound drawable sends the typed text and clears the field
    @SuppressLint("ClickableViewAccessibility")
    fun EditText.setDrawableRightTouch(setClickListener: (String) -> Unit) {
        // Only ACTION_UP can be consumed; every other event returns false, so the field keeps its
        // normal focus and cursor handling.
        setOnTouchListener { _, e ->
            if (e.action == MotionEvent.ACTION_UP) {
                // Index 2 is the right compound drawable and must be set. Example: width 1000,
                // drawable width 64, so a release at view X 936 or more counts.
                val touchedDrawable = e.x >= (this.width - (this.compoundDrawables[2].bounds.width()))

                if (touchedDrawable) {
                    // The callback gets the text before it is cleared.
                    setClickListener(binding.chatMessageET.text.toString())
                    binding.chatMessageET.text.clear()
                    return@setOnTouchListener true
                }
            }

            false
        }
    }

    override fun onFinishInflate() {
        super.onFinishInflate()

        binding = SendChatMessageBinding.bind(this)

        binding.chatMessageET.addTextChangedListener(object : TextWatcher {
            override fun beforeTextChanged(s: CharSequence?, start: Int, count: Int, after: Int) {}

            override fun onTextChanged(s: CharSequence?, start: Int, before: Int, count: Int) {}

            override fun afterTextChanged(s: Editable?) {
                updateDrawableTints()
            }
        })
    }

    private fun updateDrawableTints() {
        // Text made only of spaces counts as blank and uses the inactive colour.
        val color = if (binding.chatMessageET.text.isBlank()) {
            R.color.lobby_chat_icon_inactive
        } else {
            R.color.lobby_chat_icon_active
        }

        // Tints every compound drawable that is set, not only the send icon.
        binding.chatMessageET.compoundDrawables.filterNotNull().forEach {
            it.setTint(ContextCompat.getColor(context, color))
        }
    }

}
