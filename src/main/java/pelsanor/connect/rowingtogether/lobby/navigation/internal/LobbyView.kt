/*
 * Renders a lobby screen as a custom ConstraintLayout: title, host avatar and labels, a share
 * link, a start button, the joined-user list and an optional chat panel. The view binding is
 * created in onFinishInflate, so every other member that touches it must run after inflation.
 * Callers push data in through bindLobby and the set* methods and register click callbacks.
 * Toolbar clicks open confirmation dialogs; only one dialog is tracked at a time, and it is
 * dismissed on detach. The users-or-chat toggle is saved to a Bundle and restored from it.
 */
package pelsanor.connect.rowingtogether.lobby.navigation.internal

import android.app.Dialog
import android.content.ClipData
import android.content.ClipboardManager
import android.content.Context
import android.content.Intent
import android.graphics.Color
import android.os.Bundle
import android.os.Parcelable
import android.util.AttributeSet
import android.view.LayoutInflater
import android.view.View
import android.widget.Button
import android.widget.Toast

import androidx.appcompat.app.AlertDialog
import androidx.constraintlayout.widget.ConstraintLayout

import coil.load

import unnamed.ChatMessage
import unnamed.ChatSenderInfo
import unnamed.AvatarColors
import unnamed.FeatureFlags
import unnamed.JoinedUser
import unnamed.LobbyViewBinding
import unnamed.R
import androidx.core.content.ContextCompat
import kotlinx.coroutines.flow.Flow

class LobbyView @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null,
    defStyleAttr: Int = 0,
    defStyleRes: Int = 0
) : ConstraintLayout(context, attrs, defStyleAttr, defStyleRes) {
    /**
     * Assigned in onFinishInflate; reading it earlier throws UninitializedPropertyAccessException.
     */
    private lateinit var binding: LobbyViewBinding
    /**
     * Holds the dialog shown most recently, so it can be replaced through setDialog or dismissed
     * in onDetachedFromWindow.
     */
    private var dialog: Dialog? = null
    /**
     * True shows the joined-user list and false shows the chat panel; the value survives state
     * save and restore.
     */
    private var showingUsers = true

    /**
     * Lazy, so binding is read on first access, which must come after inflation; later accesses
     * return the same Flow.
     */
    val sendChatMessageClicks: Flow<String> by lazy {
        binding.contents.chatView.sendMessageClicksFlow
    }

    /**
     * Dismisses any earlier dialog before storing the new one, so the confirmation dialogs never
     * stack.
     */
    private fun setDialog(dialog: Dialog) {
        this.dialog?.dismiss()
        this.dialog = dialog
    }

    /**
     * Hidden panels use INVISIBLE rather than GONE, so they keep their space in the layout while
     * switching.
     */
    private fun setShowingUsers(isShowingUsers: Boolean) {
        showingUsers = isShowingUsers
        if (isShowingUsers) {
            binding.contents.joinedUsers.visibility = VISIBLE
            binding.contents.showModeToggle.text = resources.getString(R.string.lobby_users_toggle)
            binding.contents.showModeToggle.setCompoundDrawablesRelativeWithIntrinsicBounds(R.drawable.bullet_list, 0, 0, 0)
            binding.contents.chatView.visibility = INVISIBLE
        } else {
            binding.contents.chatView.visibility = VISIBLE
            binding.contents.showModeToggle.text = resources.getString(R.string.lobby_hosts_toggle)
            binding.contents.showModeToggle.setCompoundDrawablesRelativeWithIntrinsicBounds(R.drawable.chat_bubble, 0, 0, 0)
            binding.contents.joinedUsers.visibility = INVISIBLE
        }
    }

    /**
     * The layout is inflated without a parent, and the dialog's own view supplies the buttons;
     * confirm dismisses first and then runs the callback.
     */
    fun showConfirmDeleteDialog(onConfirm: () -> Unit) {
        val builder = AlertDialog.Builder(
            context,
        )
        val inflater = LayoutInflater.from(
            context
        )
        val view: View = inflater.inflate(
            R.layout.lobby_dialog_delete, null
        )
        builder.setView(view)
        val dialog = builder.create()
        // Registered before show() so that an open leave dialog is closed first.
        setDialog(dialog)
        view.findViewById<Button>(R.id.cancel_button).setOnClickListener {
            dialog.dismiss()
        }
        view.findViewById<Button>(R.id.confirm_button).setOnClickListener {
            dialog.dismiss()
            onConfirm()
        }
        dialog.show()
    }

    /**
     * Same steps as the delete dialog, but with the leave layout and callback.
     */
    fun showLeaveDialog(onLeave: () -> Unit) {
        val builder = AlertDialog.Builder(
            context,
        )
        val inflater = LayoutInflater.from(
            context
        )
        val view: View = inflater.inflate(
            R.layout.lobby_dialog_leave, null
        )
        builder.setView(view)
        val dialog = builder.create()
        setDialog(dialog)
        view.findViewById<Button>(R.id.cancel_button).setOnClickListener {
            dialog.dismiss()
        }
        view.findViewById<Button>(R.id.confirm_button).setOnClickListener {
            dialog.dismiss()
            onLeave()
        }
        dialog.show()
    }

    fun copyShareUrl(shareUrl: CharSequence) {
        // "clipboard" is the value of Context.CLIPBOARD_SERVICE; the cast throws if the service is
        // not a ClipboardManager.
        val clipboard = context.getSystemService("clipboard") as ClipboardManager
        // The first argument is only the clip's label; the URL itself is the clipped text.
        val clip = ClipData.newPlainText("rowingtogetherurl", shareUrl)
        clipboard.setPrimaryClip(clip)
        Toast.makeText(context, resources.getString(R.string.lobby_link_copied), Toast.LENGTH_SHORT).show()
    }

    fun bindHost(binding: LobbyViewBinding, avatarUrl: String?, hostName: String) {
        // hostName must be non-empty, because subSequence(0, 1) throws on an empty string; "Ana"
        // shows "A".
        binding.contents.hostInitial.text = hostName.subSequence(0, 1)
        val color = AvatarColors.colorFor(hostName)
        // Color.rgb packs the three components into an opaque color int.
        binding.contents.hostAvatarBackground.setBackgroundColor(Color.rgb(color.red, color.green, color.blue))
        // With a null URL, no image request is made and only the initial and the background show.
        if (avatarUrl != null) {
            binding.contents.hostAvatarCoilIV.load(avatarUrl) {
            }
        }
    }

    fun bindLobby(
        title: String?,
        avatarUrl: String?,
        hostName: String,
        shareUrl: String,
        isGuest: Boolean
    ) {
        // Only hosts (isGuest false) see the delete menu item.
        binding.toolbar.menu.findItem(R.id.delete_lobby).isVisible = !isGuest
        // A null title falls back to the lobby_fallbacktitle string.
        binding.contents.lobbyTitle.text = title ?: resources.getString(R.string.lobby_fallbacktitle)
        bindHostLabel(binding, hostName, isGuest)
        bindHost(binding, avatarUrl, hostName)
        bindStatus(binding, hostName, isGuest)
        bindShare(binding, title, shareUrl)
        bindStartButton(binding, isGuest)
    }

    fun bindStatus(binding: LobbyViewBinding, hostName: String, isGuest: Boolean) {
        // Guests see the host's name inserted into the format string; the host sees the generic
        // status.
        binding.contents.statusText.text = when (isGuest) {
            true -> resources.getString(R.string.lobby_host_status_with_name, hostName)
            false -> resources.getString(R.string.lobby_host_status)
        }
    }

    fun bindHostLabel(binding: LobbyViewBinding, hostName: String, isGuest: Boolean) {
        binding.contents.hostLabel.text = when (isGuest) {
            true -> resources.getString(R.string.lobby_host_label_with_name, hostName)
            false -> resources.getString(R.string.lobby_host_label)
        }
    }

    fun bindShare(binding: LobbyViewBinding, title: String?, shareUrl: String) {
        binding.contents.shareUrlText.text = shareUrl
        binding.contents.shareUrlText.setOnClickListener {
            copyShareUrl(shareUrl)
        }
        // Sends plain text through a chooser. The message uses the fallback title, but the chooser
        // heading gets the raw title, which may be null.
        binding.contents.shareButton.setOnClickListener {
            val intent = Intent()
            intent.run {
                action = Intent.ACTION_SEND
                putExtra(
                    Intent.EXTRA_TEXT,
                    resources.getString(
                        R.string.lobby_share_text,
                        title ?: resources.getString(R.string.lobby_fallbacktitle),
                        shareUrl
                    )
                )
                type = "text/plain"
            }
            val shareIntent = Intent.createChooser(intent, title)
            // Started from the view's context with no options bundle.
            ContextCompat.startActivity(context, shareIntent, null)
        }
    }

    fun bindStartButton(binding: LobbyViewBinding, isGuest: Boolean) {
        // Guests get a disabled button with the waiting text; the host gets an enabled start
        // button.
        binding.actionButton.apply {
            val text = when (isGuest) {
                true -> {
                    isEnabled = false
                    R.string.lobby_waiting_start
                }
                false -> {
                    isEnabled = true
                    R.string.lobby_start
                }
            }
            // The when expression returns a resource id, which is resolved to a string here.
            setText(resources.getString(text))
        }
    }

    override fun onFinishInflate() {
        super.onFinishInflate()
        binding = LobbyViewBinding.bind(this)

        // With the flag off, this code neither changes the toggle's visibility nor gives it a
        // click handler.
        if (FeatureFlags.isLobbyChatEnabled) {
            binding.contents.showModeToggle.visibility = VISIBLE
            binding.contents.showModeToggle.setOnClickListener {
                setShowingUsers(!showingUsers)
            }
        }
    }

    override fun onRestoreInstanceState(state: Parcelable) {
        // Expects the Bundle built by onSaveInstanceState; any other Parcelable makes the cast
        // throw. The super state is unwrapped from "super_state".
        val bundle = state as Bundle
        super.onRestoreInstanceState(bundle.getParcelable("super_state"))
        // Goes through setShowingUsers so visibility and toggle text match the restored flag, not
        // just the field.
        setShowingUsers(bundle.getBoolean("showingUsers"))
    }

    /**
     * Wraps the superclass state together with the toggle flag under two fixed keys.
     */
    override fun onSaveInstanceState(): Parcelable {
        return Bundle().apply {
            putParcelable("super_state", super.onSaveInstanceState())
            putBoolean("showingUsers", showingUsers)
        }
    }

    fun setChatMessageSender(sender: ChatSenderInfo) {
        binding.contents.chatView.sender = sender
    }

    fun setChatMessages(messages: List<ChatMessage>) {
        binding.contents.chatView.messages = messages
    }

    fun setJoinedUsers(users: List<JoinedUser>) {
        // The size selects the plural form and also fills the format argument, so 1 user picks the
        // singular form with 1.
        binding.contents.joinedCountText.text =
            resources.getQuantityString(R.plurals.lobby_joined_count, users.size, users.size)
        binding.contents.joinedUsers.joinedUsers = users
    }

    fun setOnConfirmDeleteClickListener(onConfirmDelete: () -> Unit) {
        // Returning true marks the menu click as handled.
        binding.toolbar.menu.findItem(R.id.delete_lobby).setOnMenuItemClickListener {
            showConfirmDeleteDialog(onConfirmDelete)
            true
        }
    }

    fun setOnLeaveClickListener(onLeave: () -> Unit) {
        // The navigation icon asks for confirmation instead of leaving right away.
        binding.toolbar.setNavigationOnClickListener {
            showLeaveDialog(onLeave)
        }
    }

    fun setOnStartClickListener(onStart: () -> Unit) {
        // Guests never reach this callback, because bindStartButton disables the button for them.
        binding.actionButton.setOnClickListener {
            onStart()
        }
    }


    override fun onDetachedFromWindow() {
        // Dismissed before the view leaves its window; clearing the field drops the reference.
        dialog?.dismiss()
        dialog = null
        super.onDetachedFromWindow()
    }
}
