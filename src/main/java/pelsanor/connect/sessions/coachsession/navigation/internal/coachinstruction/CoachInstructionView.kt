/*
 * Shows a coach's instruction text and avatar, fading the whole view in and out. Presenters call
 * the contract setters, which assign the two properties. Those property setters compare against
 * the old value and drive the fades and the image load. The view is hidden at alpha 0 after
 * inflation, so the first instruction fades in. The properties should be set only after
 * onFinishInflate, because their setters reach the lateinit binding.
 */
package pelsanor.connect.sessions.coachsession.navigation.internal.coachinstruction

import android.content.Context
import android.util.AttributeSet
import android.view.LayoutInflater
import android.view.View
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.core.view.isGone
import androidx.core.view.isInvisible
import androidx.core.view.isVisible
import coil.transform.CircleCropTransformation
import unnamed.CoachInfo
import unnamed.CoachInstructionViewContract
import unnamed.CoachInstructionViewBinding
import unnamed.loadImage
import pelsanor.connect.R

class CoachInstructionView @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null,
    defStyleAttr: Int = 0
) : ConstraintLayout(context, attrs, defStyleAttr), CoachInstructionViewContract {

    @set:JvmName("showInstruction")
    var instruction: String? = null
        set(s) {
            val old = field
            // Equal values, including two nulls, change nothing, so repeating the same text does
            // not restart the fade.
            if (old == s) return
            field = s
            // Null to text and text to new text both set the text and fade in again from fully
            // transparent.
            when {
                old == null && s != null -> setInstructionText(s)
                old != null && s != null -> setInstructionText(s)
                // Clearing leaves the old text on screen while the view fades out.
                old != null && s == null -> fadeOut(this)
            }
        }

    @set:JvmName("showCoachInfo")
    var coachInfo: CoachInfo? = null
        set(w) {
            field = w

            with (binding) {
                // With no coach, both the avatar and the stroke view become gone; with a coach,
                // both are shown.
                avatarIV.isVisible = w != null
                strokeView.isGone = w == null
            }

            if (w != null)
                binding.avatarIV.loadImage(w.avatarUrl, w.avatarHash, CircleCropTransformation())
        }

    private lateinit var binding: CoachInstructionViewBinding

    /** The interface's setters, as presenters call them, set the properties above. */
    override fun setInstruction(instruction: String?) {
        this.instruction = instruction
    }

    override fun setCoachInfo(coachInfo: CoachInfo?) {
        this.coachInfo = coachInfo
    }

    private fun setInstructionText(s: String) {
        binding.instructionTV.text = s
        fadeIn(this)
    }

    fun fadeIn(view: View) {
        view.alpha = 0.0f
        view.isVisible = true
        view.animate()
                .alpha(1.0f)
                .setDuration(view.resources.getInteger(android.R.integer.config_mediumAnimTime).toLong())
                .start()
    }

    fun fadeOut(view: View) {
        view.alpha = 1.0f
        // The view ends invisible rather than gone, so it keeps its space in the layout.
        view.animate()
            .alpha(0.0f)
            .setDuration(view.resources.getInteger(android.R.integer.config_mediumAnimTime).toLong())
            .withEndAction { view.isInvisible = true }
            .start()
    }

    override fun onFinishInflate() {
        super.onFinishInflate()
        LayoutInflater.from(context).inflate(R.layout.coach_instruction_view, this, true)
        binding = CoachInstructionViewBinding.bind(this)

        // In a layout editor preview the view stays visible, so its content can be seen.
        if (isInEditMode) return

        // Starting hidden and transparent lets the first fadeIn reveal the view.
        isVisible = false
        alpha = 0f
    }


}
