/*
 * Renders a rowing session overview onto an inflated layout and exposes its user actions.
 * Assigning rowingTogetherOverviewData pushes the title, host avatar and status, workout blocks
 * and share controls into the views reached through the binding. onUpClicks and onEnterLobbyClicks
 * turn toolbar and button clicks into flows. The binding is created in onFinishInflate, so data
 * must be set and flows collected only after inflation, or the lateinit access throws.
 */
package pelsanor.connect.rowingtogether.overview.navigation

import android.content.ClipData
import android.content.ClipboardManager
import android.content.Context
import android.content.Intent
import android.graphics.Color
import android.util.AttributeSet
import android.widget.Toast
import androidx.constraintlayout.widget.ConstraintLayout
import unnamed.AvatarColors
import kotlinx.coroutines.flow.Flow
import androidx.core.content.ContextCompat
import unnamed.R
import unnamed.RowingOverview
import unnamed.RowingTogetherOverviewBinding
import kotlinx.coroutines.channels.awaitClose
import kotlinx.coroutines.flow.channelFlow
import coil.load
import kotlinx.coroutines.channels.trySendBlocking

/**
 * Shows the overview of a rowing together session with its host, workout blocks and share link.
 */
class RowingTogetherOverviewView @JvmOverloads constructor(
    context: Context, attrs: AttributeSet? = null, defStyleAttr: Int = 0
) :
    ConstraintLayout(context, attrs, defStyleAttr) {

    /**
     * Bound to the children already inflated into this view rather than inflating a new layout.
     */
    private lateinit var binding: RowingTogetherOverviewBinding

    var rowingTogetherOverviewData: RowingOverview? = null
        set(value) {
            // A null assignment returns early, leaving whatever the previous data put on screen.
            if (value == null) {
                return
            } else {
                // Falls back to a localized placeholder when the plan has no title; the share
                // message uses the same fallback.
                binding.contents.titleText.text =
                    value.planTitle ?: resources.getString(R.string.rowing_nullable_plantitle)

                binding.bindHost(value.hostAvatarUrl, value.hostName)

                // The active text is formatted with the host name, the inactive one takes no
                // argument.
                binding.contents.hostStatusText.text =
                    if (value.isHostActive) resources.getString(
                        R.string.rowing_host_active,
                        value.hostName
                    ) else resources.getString(R.string.rowing_host_inactive)

                binding.contents.statusText.text =
                    resources.getString(
                        if (value.isHostActive) R.string.rowing_enter_active
                        else R.string.rowing_enter_inactive
                    )

                // Turned off so the blocks view does not take part in nested scrolling with its
                // parents.
                binding.contents.intervalWorkoutBlocksView.isNestedScrollingEnabled = false
                binding.contents.intervalWorkoutBlocksView.setIntervalWorkoutBlocks(
                    value.workout.intervalWorkoutBlocks
                )

                // Registers both share listeners again on every assignment, replacing those from
                // the previous data.
                bindShareSection(value.planTitle, value.shareUrl)
            }
        }

    override fun onFinishInflate() {
        super.onFinishInflate()
        binding = RowingTogetherOverviewBinding.bind(this)
    }

    /**
     * Cold flow: the listener is set only while a collector is active and is removed in awaitClose
     * when collection ends.
     */
    val onUpClicks: Flow<Unit> = channelFlow {
        binding.toolbar.setNavigationOnClickListener {
            trySendBlocking(Unit)
        }
        awaitClose { binding.toolbar.setNavigationOnClickListener(null) }
    }

    val onEnterLobbyClicks: Flow<Unit> = channelFlow {
        binding.enterLobbyButton.setOnClickListener {
            trySendBlocking(Unit)
        }
        awaitClose()
    }

    fun copyToClipboard(text: CharSequence) {
        val clipboard = context.getSystemService(Context.CLIPBOARD_SERVICE) as ClipboardManager
        val clip = ClipData.newPlainText("rowingtogetherurl", text)
        clipboard.setPrimaryClip(clip)
        Toast.makeText(context, resources.getString(R.string.rowing_url_copied), Toast.LENGTH_SHORT)
            .show()
    }

    /**
     * hostName arrives here as initialChar and must be non-empty, because subSequence(0, 1) throws
     * on an empty string; for "Anna" the avatar shows "A".
     */
    fun RowingTogetherOverviewBinding.bindHost(url: String?, initialChar: String) {
        contents.hostInitialText.text = initialChar.subSequence(0, 1).toString()
        // The color is computed from the whole name, not only the displayed initial.
        val colorCode = AvatarColors.colorFor(initialChar)

        contents.hostAvatarBackground.setBackgroundColor(
            Color.rgb(
                colorCode.red,
                colorCode.green,
                colorCode.blue
            )
        )

        // With no URL no load starts, so the avatar keeps its initial and colored background.
        url?.let { url ->

            contents.hostAvatarCoilIV.load(url)
        }
    }

    fun bindShareSection(title: String?, shareUrl: String) {
        binding.contents.copyLinkButton.text = shareUrl
        binding.contents.copyLinkButton.setOnClickListener {
            copyToClipboard(shareUrl)
        }

        binding.contents.shareButton.setOnClickListener {
            val sendIntent: Intent = Intent().apply {
                action = Intent.ACTION_SEND
                putExtra(
                    Intent.EXTRA_TEXT,
                    resources.getString(
                        R.string.rowing_share_message,
                        title ?: resources.getString(R.string.rowing_nullable_plantitle),
                        shareUrl
                    )
                )
                type = "text/plain"
            }
            // The chooser title is null when the plan has no title.
            val shareIntent = Intent.createChooser(sendIntent, title)
            ContextCompat.startActivity(context, shareIntent, null)
        }
    }
}
