/*
 * Shows a progress dial on an overlay that fades in while progress data is set and fades out when
 * it is cleared. setProgress feeds shownProgress, whose setter chooses to show or hide and then
 * turns the progress into dial data through OffErgDialViewData.fromProgress. Two flags,
 * transitioning and fadingIn, decide what a call does during a running fade. A call that reverses
 * the fade starts a new animation, while a repeat call in the same direction leaves the running
 * one alone. Every show or hide call also fades a semi-transparent overlay view with a transition.
 * The view is inflated hidden, with the dial's pause and stop turned off.
 */
package pelsanor.connect.sessions.coachsession.navigation.internal.offerg

import android.content.Context
import android.content.res.Resources
import android.transition.Fade
import android.transition.TransitionManager
import android.util.AttributeSet
import android.view.LayoutInflater
import android.view.View
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.core.view.isVisible
import java.time.Duration
import unnamed.DialViewData
import unnamed.DurationFormatter2
import unnamed.OffErgViewBinding
import unnamed.ProgressView
import unnamed.ProgressView.Progress
import pelsanor.connect.R

class OffErgView @JvmOverloads constructor(
        context: Context,
        attrs: AttributeSet? = null,
        defStyleAttr: Int = 0
) : ConstraintLayout(context, attrs, defStyleAttr), ProgressView {

    // Kotlin can't override the Java interface's setter with a property: the override below sets it.
    override fun setProgress(data: Progress?) {
        shownProgress = data
    }

    private var shownProgress: Progress? = null
        set(a) {
            field = a

            // Null progress hides the overlay and also clears the dial, since fromProgress maps
            // null to null.
            if (a == null)
                hideOverlay()
            else
                showOverlay()

            binding.dialView.dialViewData = OffErgDialViewData.fromProgress(a)
        }

    private lateinit var binding: OffErgViewBinding

    // set while a fade animation is running so a new one in the same direction is not started
    private var transitioning = false

    // direction of the current or last fade: true for fade-in, false for fade-out
    private var fadingIn = false

    private fun setSemiTransparentBackground(show: Boolean) {
        // The overlay is looked up from the root of the hierarchy; if none is found, the
        // background is left unchanged.
        val overlay = rootView.findViewById<View>(R.id.overlay) ?: return

        val overlayTransition = Fade()
        overlayTransition.addTarget(overlay)

        // Starting the delayed Fade before changing visibility makes the change animate instead of
        // jumping.
        TransitionManager.beginDelayedTransition(this, overlayTransition)

        overlay.isVisible = show
    }

    fun showOverlay() {
        // While a fade-in runs, a new call skips the alpha animation but still updates the background
        // below.
        if (!transitioning || !fadingIn) {
            isVisible = true
            transitioning = true
            fadingIn = true
            // The end action clears the flag, so a later call in the same direction animates
            // again.
            animate().alpha(1.0f).withEndAction { transitioning = false }.start()
        }

        setSemiTransparentBackground(true)
    }

    fun hideOverlay() {
        // A fade-out starts unless one is already running. For example, a hide during a fade-in
        // flips fadingIn to false and animates back to alpha 0.
        if (!transitioning || fadingIn) {
            transitioning = true
            fadingIn = false
            animate().alpha(0.0f).withEndAction {
                // The view becomes gone only once it is fully transparent, so the fade stays
                // visible.
                isVisible = false
                transitioning = false
            }.start()
        }

        setSemiTransparentBackground(false)
    }

    override fun onFinishInflate() {
        super.onFinishInflate()
        LayoutInflater.from(context).inflate(R.layout.off_erg_view, this, true)
        binding = OffErgViewBinding.bind(this)

        isVisible = false
        alpha = 0f

        binding.dialView.pauseEnabled = false
        binding.dialView.stopEnabled = false
    }

    /**
     * Carries the total and interval progress as the dial's two values, with the instruction as
     * the first text and the remaining time as the second.
     */
    data class OffErgDialViewData(
            override val total: Double,
            override val interval: Double,
            val timeRemaining: Duration,
            val instructionText: String?
    ) : DialViewData {
        /**
         * The resources are not used; the remaining time is formatted by DurationFormatter2.
         */
        override fun formatSecond(resources: Resources): String? {
            return DurationFormatter2.instance.formatElapsed(timeRemaining)
        }

        override fun formatFirst(resources: Resources): String? = instructionText

        companion object {
            fun fromProgress(p: Progress?): DialViewData? {
                p ?: return null
                return OffErgDialViewData(p.totalProgress, p.intervalProgress, p.timeRemaining, p.instructionText)
            }
        }
    }

}
