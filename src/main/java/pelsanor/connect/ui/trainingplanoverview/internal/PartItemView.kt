/*
 * A timeline row for one part of an interval workout block. setPart dispatches on the part's kind
 * to a setter that fills the icon, the title and the value text, then colors the timeline and the
 * icon. The content container's background is chosen once, at inflation, from a boolean landscape
 * resource. binding is assigned in onFinishInflate, so setPart has to come after inflation.
 */
package pelsanor.connect.ui.trainingplanoverview.internal

import unnamed.R

import android.content.Context
import android.util.AttributeSet
import android.view.ViewGroup
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.core.content.ContextCompat
import java.time.Duration
import unnamed.Distance
import unnamed.DistanceFormatter
import unnamed.DurationFormatter
import unnamed.IntervalWorkoutBlock
import unnamed.PartItemBinding

class PartItemView @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null,
    defStyleAttr: Int = 0
) : ConstraintLayout(context, attrs, defStyleAttr) {

    private lateinit var binding: PartItemBinding

    private fun setDistancePart(distance: Distance) {
        // Only the start drawable is set; the zeros leave top, end and bottom without a drawable.
        binding.content.titleText.setCompoundDrawablesRelativeWithIntrinsicBounds(R.drawable.distanceIcon, 0, 0, 0)
        binding.content.titleText.text = resources.getString(R.string.distance)
        // The distance value is formatted as meters by the shared formatter.
        binding.content.valueText.text = DistanceFormatter.INSTANCE.formatMeters(distance)
        setTimeLineColor(false)
    }

    private fun setRestPart(duration: Duration) {
        binding.content.titleText.setCompoundDrawablesRelativeWithIntrinsicBounds(R.drawable.timerIcon, 0, 0, 0)
        binding.content.titleText.text = resources.getString(R.string.rest)
        binding.content.valueText.text = DurationFormatter.INSTANCE.format(duration)
        setTimeLineColor(true)
    }

    private fun setOffErgPart(instructionText: String) {
        binding.content.titleText.setCompoundDrawablesRelativeWithIntrinsicBounds(R.drawable.offErgIcon, 0, 0, 0)
        binding.content.titleText.text = resources.getString(R.string.offErg)
        // Off-erg parts show their free instruction text as the value instead of a formatted
        // number.
        binding.content.valueText.text = instructionText
        setTimeLineColor(false)
    }

    /**
     * Rest parts pass true and get timeline_rest; distance, off-erg and time parts pass false and
     * get timeline_default. The line's background and the icon's tint are set from the same color,
     * so they always match.
     */
    private fun setTimeLineColor(isActive: Boolean) {
        val colorRes = if (isActive) {
            R.color.timeline_rest
        } else {
            R.color.timeline_default
        }
        binding.timeLine.setBackgroundColor(ContextCompat.getColor(context, colorRes))
        binding.icon.setColorFilter(ContextCompat.getColor(context, colorRes))
    }

    private fun setTimePart(duration: Duration) {
        binding.content.titleText.setCompoundDrawablesRelativeWithIntrinsicBounds(R.drawable.timerIcon, 0, 0, 0)
        binding.content.titleText.text = resources.getString(R.string.time)
        binding.content.valueText.text = DurationFormatter.INSTANCE.format(duration)
        setTimeLineColor(false)
    }

    override fun onFinishInflate() {
        super.onFinishInflate()
        binding = PartItemBinding.bind(this)
        // The background is picked here once; setPart never changes it, so each row keeps it
        // across rebinding.
        val isLandscape = resources.getBoolean(R.bool.landscape)
        val backgroundRes = if (isLandscape) {
            R.drawable.partBackgroundLandscape
        } else {
            R.drawable.partBackgroundPortrait
        }
        val container: ViewGroup = binding.content.container
        container.background = ContextCompat.getDrawable(context, backgroundRes)
    }

    /**
     * Each Part subtype goes to its own setter. Duration and rest parts share the timer icon but
     * differ in title and timeline color.
     */
    fun setPart(part: IntervalWorkoutBlock.Part) {
        when (part) {
            is IntervalWorkoutBlock.Part.RestPart -> setRestPart(part.value)
            is IntervalWorkoutBlock.Part.DistancePart -> setDistancePart(part.value)
            is IntervalWorkoutBlock.Part.DurationPart -> setTimePart(part.value)
            is IntervalWorkoutBlock.Part.OffErgPart -> setOffErgPart(part.instructionText)
        }
    }
}
