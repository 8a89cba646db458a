/*
 * Shows a countdown screen with a title, a message that depends on whether the viewer is the host,
 * a host avatar and a running time. The host avatar is an initial on a colored background plus an
 * optional image loaded by Coil. The binding is created in onFinishInflate, so every setter needs
 * inflation to have finished first. Leaving goes through a confirmation dialog that the view
 * tracks and dismisses when it is detached.
 */
package pelsanor.connect.rowingtogether.countdown.navigation.internal

import unnamed.R

import android.app.Dialog
import android.content.Context
import android.graphics.Color
import android.util.AttributeSet
import android.view.LayoutInflater
import android.widget.Button
import androidx.appcompat.app.AlertDialog
import androidx.constraintlayout.widget.ConstraintLayout
import java.time.Duration
import unnamed.AvatarColors
import coil.Coil
import unnamed.CountdownViewBinding
import unnamed.DurationFormatter2
import coil.request.ImageRequest
import unnamed.ResourceIds22
import unnamed.TimeStringIds
import unnamed.TrendDirection

internal class CountdownView @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null,
    defStyleAttr: Int = 0,
    defStyleRest: Int = 0,
) : ConstraintLayout(context, attrs, defStyleAttr, defStyleRest) {

    /**
     * Assigned only in onFinishInflate, so calling any setter before that throws
     * UninitializedPropertyAccessException.
     */
    private lateinit var binding: CountdownViewBinding

    /**
     * At most one dialog is tracked. Assigning a new value dismisses the old one first, and
     * assigning null only dismisses the current one.
     */
    private var dialog: Dialog? = null
        set(newDialog) {
            field?.dismiss()
            field = newDialog
        }

    private fun bindHost(avatarUrl: String?, hostName: String) {
        // Takes the first character as the initial, so an empty hostName throws
        // StringIndexOutOfBoundsException.
        binding.hostInitial.text = hostName.substring(0..0)

        val color = AvatarColors.colorFor(hostName)
        binding.hostBackground.setBackgroundColor(
            Color.rgb(color.red, color.green, color.blue),
        )

        // With a null URL no request is made, and only the initial on its colored background is
        // shown.
        avatarUrl?.let { avatar ->
            Coil.imageLoader(binding.hostAvatarCoilIV.context).enqueue(
                ImageRequest.Builder(binding.hostAvatarCoilIV.context)
                    .data(avatar)
                    .target(binding.hostAvatarCoilIV)
                    .build(),
            )
        }
    }

    private fun showConfirmDialog(onConfirm: () -> Unit) {
        val dialogBuilder = AlertDialog.Builder(context)
        val dialogView = LayoutInflater.from(context).inflate(ResourceIds22.footerLayoutId, null)
        dialogBuilder.setView(dialogView)
        val confirmDialog = dialogBuilder.create()

        // Stored before show, so a dialog that is already open gets dismissed and detaching the
        // view can close this one.
        this.dialog = confirmDialog

        dialogView.findViewById<Button>(R.id.cancelButton).setOnClickListener {
            confirmDialog.dismiss()
        }

        dialogView.findViewById<Button>(R.id.confirmButton).setOnClickListener {
            // Dismisses before running the callback, so the dialog is closed even if onConfirm
            // navigates away or throws.
            confirmDialog.dismiss()
            onConfirm()
        }

        confirmDialog.show()
    }

    fun setHostInfo(
        title: String?,
        avatarUrl: String?,
        hostName: String,
        isHost: Boolean,
    ) {
        binding.titleText.text = title ?: resources.getString(TimeStringIds.titleRes)

        // Only the host gets the subtitle formatted with the host name; every other viewer gets a
        // fixed hint.
        binding.messageText.text = if (isHost) {
            resources.getString(TimeStringIds.subtitleRes, hostName)
        } else {
            resources.getString(TimeStringIds.hintRes)
        }

        bindHost(avatarUrl, hostName)
    }

    public override fun onFinishInflate() {
        super.onFinishInflate()
        binding = CountdownViewBinding.bind(this)
    }

    fun setCountdownValue(duration: Duration) {
        binding.countdownText.text =
            DurationFormatter2.instance.roundToSecondsString(duration, TrendDirection.Up)
    }

    /**
     * The callback runs only after the user taps confirm in the dialog; cancel drops it.
     */
    fun setOnLeaveClickListener(f: () -> Unit) =
        binding.leaveButton.setOnClickListener {
            showConfirmDialog(f)
        }

    override fun onDetachedFromWindow() {
        // Clearing the field dismisses any open dialog so it does not outlive the view's window.
        dialog = null
        super.onDetachedFromWindow()
    }
}
