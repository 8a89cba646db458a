/*
 * Shows one row of the workout filter dialog by turning a FilterItem into a title, an optional
 * dated subtitle and selected or unselected styling. The binding is created in onFinishInflate, so
 * setFilterItemViewModel must only be called after inflation. Each bind sets subtitle visibility,
 * text colour, selection marker and background again, so a reused row shows the new item without
 * leftovers from the previous one.
 */
package pelsanor.connect.history.timeline.navigation.internal.dialog

import android.content.Context
import android.util.AttributeSet
import android.view.View
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.core.content.ContextCompat
import java.time.format.DateTimeFormatter
import pelsanor.connect.R.color as ColorRes
import unnamed.FilterItem
import unnamed.FilterItemBinding
import pelsanor.connect.R.string as StringRes
import unnamed.WorkoutType

class SelectWorkoutFilterItemView @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null,
    defStyleAttr: Int = 0
) : ConstraintLayout(context, attrs, defStyleAttr) {

    private lateinit var binding: FilterItemBinding

    private var viewModel : FilterItem? = null

    fun getFilterItemViewModel() = viewModel

    /**
     * Stores the item but redraws only when it is non-null; passing null clears the stored item
     * and leaves the current text and colours on screen.
     */
    fun setFilterItemViewModel(value: FilterItem?) {
        viewModel = value
        viewModel?.let(::setFilterItem)
    }

    override fun onFinishInflate() {
        super.onFinishInflate()

        binding = FilterItemBinding.bind(this)
    }

    private fun setFilterItem(filterItem: FilterItem) {
        // The subtitle is hidden at the start of every bind so a row that last showed a completed
        // or unenrolled date does not keep it; only the two enrollment statuses below make it
        // visible again.
        binding.subtitle.visibility = View.GONE

        when (filterItem.title) {
            is FilterItem.Title.ProgramTitle -> {
                binding.duration.text = filterItem.title.value
            }

            is FilterItem.Title.WorkoutTypeTitle -> {
                // Picks the label resource for each workout type; because the when is used as a
                // value it must cover every WorkoutType, so a new type needs a branch here.
                val title = when (filterItem.title.workoutType) {
                    WorkoutType.Free -> StringRes.free
                    WorkoutType.Distance -> StringRes.distance
                    WorkoutType.Time -> StringRes.time
                    WorkoutType.Manual -> StringRes.manual
                    WorkoutType.Interval -> StringRes.intervals
                    WorkoutType.All -> StringRes.all
                }

                binding.duration.text = resources.getString(title)
            }
        }

        val enrollmentStatus = filterItem.enrollmentStatus
        if(enrollmentStatus != null) {
            when(enrollmentStatus) {
                is FilterItem.EnrollmentStatus.Completed -> {
                    binding.subtitle.visibility = View.VISIBLE
                    // The date pattern is read from a string resource and applied to the date
                    // first; the formatted date is then put into the completed-on sentence through
                    // String.format.
                    binding.subtitle.text = context.getString(StringRes.formatted_completed_on).format(
                        enrollmentStatus.date.format(DateTimeFormatter.ofPattern(resources.getString(StringRes.formatted_date_format)))
                    )
                }

                is FilterItem.EnrollmentStatus.Unenrolled -> {
                    binding.subtitle.visibility = View.VISIBLE
                    binding.subtitle.text = context.getString(StringRes.formatted_unenrolled_on).format(
                        enrollmentStatus.date.format(DateTimeFormatter.ofPattern(resources.getString(StringRes.formatted_date_format)))
                    )
                }
            }
        }

        // Both branches set the marker visibility, text colour and background, so selection
        // styling from an earlier bind never carries over.
        if (!filterItem.selected) {
            binding.selectedTV.visibility = View.GONE
            binding.duration.setTextColor(ContextCompat.getColor(context, ColorRes.textSecondary))
            setBackground(null)
        } else {
            binding.selectedTV.visibility = View.VISIBLE
            binding.duration.setTextColor(ContextCompat.getColor(context, ColorRes.white))
            setBackgroundColor(ContextCompat.getColor(context, ColorRes.primary))
        }
    }
}
