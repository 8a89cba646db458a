/*
 * Renders one workout summary as a timeline row: a dot and line tinted by color resource, a date,
 * a cloud-status icon and two value texts inside a card. onFinishInflate must run first, because
 * it creates the binding that every other method writes through. setSummary sets the colors and
 * program title, then the date and cloud icon, and then hands off to one per-type method. That
 * method picks the icon and decides whether distance or duration is the primary text.
 */
package pelsanor.connect.history.timeline.navigation.internal

import unnamed.R

import android.content.Context
import android.util.AttributeSet
import android.view.View
import androidx.constraintlayout.widget.ConstraintLayout
import java.time.format.DateTimeFormatter
import unnamed.ColorIds
import unnamed.DistanceFormatter
import unnamed.DurationFormatter2
import unnamed.ItemSummaryBinding
import androidx.core.content.ContextCompat
import unnamed.WorkoutSummary2

internal class SummaryItemView @JvmOverloads constructor(
    context: Context, attrs: AttributeSet? = null, defStyle: Int = 0
) : ConstraintLayout(context, attrs, defStyle) {

    /**
     * Assigned only in onFinishInflate; calling setSummary or setColors before inflation finishes
     * throws UninitializedPropertyAccessException.
     */
    lateinit var binding: ItemSummaryBinding


    /**
     * Distance-led layout: the primary text is the formatted distance and the secondary is the
     * duration wrapped in the summary_duration string.
     */
    private fun setDistanceWorkoutSummary(summary: WorkoutSummary2) {
        binding.content.primaryValue.setCompoundDrawablesRelativeWithIntrinsicBounds(R.drawable.Distance, 0, 0, 0)
        binding.content.primaryValue.text = DistanceFormatter.INSTANCE.formatMeters(summary.distance)
        val ascendingTimeText = resources.getString(R.string.summary_duration, DurationFormatter2.instance.format2(summary.duration))
        binding.content.secondaryValue.text = ascendingTimeText
    }


    /**
     * Same distance-first layout as the distance type; only the drawable differs.
     */
    private fun setFreeWorkoutSummary(summary: WorkoutSummary2) {
        binding.content.primaryValue.setCompoundDrawablesRelativeWithIntrinsicBounds(R.drawable.FreeWorkout, 0, 0, 0)
        binding.content.primaryValue.text = DistanceFormatter.INSTANCE.formatMeters(summary.distance)
        val ascendingTimeText = resources.getString(R.string.summary_duration, DurationFormatter2.instance.format2(summary.duration))
        binding.content.secondaryValue.text = ascendingTimeText
    }


    /**
     * Also distance-first; only the interval icon differs.
     */
    private fun setIntervalWorkoutSummary(summary: WorkoutSummary2) {
        binding.content.primaryValue.setCompoundDrawablesRelativeWithIntrinsicBounds(R.drawable.IntervalsWorkout, 0, 0, 0)
        binding.content.primaryValue.text = DistanceFormatter.INSTANCE.formatMeters(summary.distance)
        val ascendingTimeText = resources.getString(R.string.summary_duration, DurationFormatter2.instance.format2(summary.duration))
        binding.content.secondaryValue.text = ascendingTimeText
    }


    /**
     * Duration-led layout: the primary text is the duration and the secondary is the distance
     * wrapped in the summary_distance string.
     */
    private fun setManualWorkoutSummary(summary: WorkoutSummary2) {
        binding.content.primaryValue.setCompoundDrawablesRelativeWithIntrinsicBounds(R.drawable.ManualWorkout, 0, 0, 0)
        binding.content.primaryValue.text = DurationFormatter2.instance.format2(summary.duration)
        val distanceText = resources.getString(R.string.summary_distance, DistanceFormatter.INSTANCE.formatMeters(summary.distance))
        binding.content.secondaryValue.text = distanceText
    }

    /**
     * Same duration-first layout as the manual type, with the time icon.
     */
    private fun setTimeWorkoutSummary(summary: WorkoutSummary2) {
        binding.content.primaryValue.setCompoundDrawablesRelativeWithIntrinsicBounds(R.drawable.TimeWorkout, 0, 0, 0)
        binding.content.primaryValue.text = DurationFormatter2.instance.format2(summary.duration)
        val distanceText = resources.getString(R.string.summary_distance, DistanceFormatter.INSTANCE.formatMeters(summary.distance))
        binding.content.secondaryValue.text = distanceText
    }

    /**
     * Takes color resource ids, not color ints, and resolves them through ContextCompat; a null
     * argument leaves that part's current tint or background unchanged.
     */
    fun setColors(leftColor: Int?, rightColor: Int?) {
        leftColor?.run {
            binding.timelineDot.setColorFilter(ContextCompat.getColor(context, this))
        }
        rightColor?.run {
            binding.timelineLine.setBackgroundColor(ContextCompat.getColor(context, this))
        }
    }

    /**
     * A null summary returns at once, so the view keeps whatever it showed before.
     */
    fun setSummary(summary: WorkoutSummary2?, compact: Boolean) {
        if (summary == null) return
        // A non-null program title selects the full colors for both dot and line; a missing
        // program or title falls through to the blank branch.
        summary.trainingProgramInfo?.title?.run {
            val fullColor = ColorIds.summary_full
            setColors(fullColor, fullColor)

            // The title text and color are written only in compact mode; in non-compact mode this
            // branch leaves programTitle untouched.
            if (compact) {
                binding.content.programTitle.visibility = View.VISIBLE
                binding.content.programTitle.setTextColor(
                    ContextCompat.getColor(
                        context,
                        fullColor
                    )
                )
                binding.content.programTitle.text = this
            }
        } ?: run {
            // Without a title, both parts get the blank color, and the title is hidden and
            // cleared.
            val blankColor = ColorIds.summary_blank
            setColors(blankColor, blankColor)

            binding.content.programTitle.visibility = View.GONE
            binding.content.programTitle.text = ""
        }

        val dateTime = summary.date
        // Compact rows show only the time, for example 14:05; full rows use the pattern from the
        // summary_date_pattern resource.
        if (compact) binding.date.text = dateTime.format(DateTimeFormatter.ofPattern("HH:mm"))
        else binding.date.text = dateTime.format(DateTimeFormatter.ofPattern(resources.getString(R.string.summary_date_pattern)))

        binding.content.cloudStatus.setImageResource(
            if (summary.isInCloud) R.drawable.CloudUploaded
            else R.drawable.CloudNotUploaded
        )
        // Workout types other than these five hit the empty else branch, so the icon and both
        // value texts keep their previous contents.
        when (summary.workoutType) {
            WorkoutSummary2.WorkoutType.Manual -> setManualWorkoutSummary(summary)
            WorkoutSummary2.WorkoutType.Free -> setFreeWorkoutSummary(summary)
            WorkoutSummary2.WorkoutType.Interval -> setIntervalWorkoutSummary(summary)
            WorkoutSummary2.WorkoutType.Time -> setTimeWorkoutSummary(summary)
            WorkoutSummary2.WorkoutType.Distance -> setDistanceWorkoutSummary(summary)
            else -> {}
        }
    }

    public override fun onFinishInflate() {
        super.onFinishInflate()
        // Binding to this view, not inflating a new one, relies on the children already being
        // inflated from XML.
        binding = ItemSummaryBinding.bind(this)
        // The full_width boolean resource chooses between the wide and compact card backgrounds.
        val fullWidth = resources.getBoolean(R.bool.full_width)
        binding.content.card.background = ContextCompat.getDrawable(
            context,
            if (fullWidth) R.drawable.weight_box else R.drawable.weight_box_compact
        )
    }

}
