/*
 * Shows one training plan element as a list row. The title holds a duration range or a date, the
 * subtitle holds a status line, and the background, divider and icon tint depend on the element's
 * status. The view binds its children once inflation finishes, and each later assignment of
 * trainingPlanElement repaints the row from that element. Statuses with several variants go to
 * bindDateStatus or bindDayStatus, which set only the subtitle text and the colours. Each
 * assignment first resets the title icon and the subtitle colour, so a reused row keeps nothing
 * from an earlier element.
 */
package pelsanor.connect.trainingprograms.widget.trainingprogramdetails.internal

import android.content.Context
import android.util.AttributeSet
import android.view.View
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.core.content.ContextCompat
import java.time.ZonedDateTime
import java.time.format.DateTimeFormatter
import java.time.format.TextStyle
import java.util.Locale
import unnamed.ColorRes
import unnamed.R
import unnamed.StringRes
import unnamed.TrainingPlanElement
import unnamed.TrainingPlanElementBinding
import unnamed.TrainingPlanStatus
import unnamed.DurationKt.toMinutesValue

class TrainingPlanElementView @JvmOverloads constructor(
    context: Context, attrs: AttributeSet?, defStyleAttr: Int = 0, defStyleRes: Int = 0
) : ConstraintLayout(context, attrs, defStyleAttr, defStyleRes) {

    private lateinit var binding: TrainingPlanElementBinding

    override fun onFinishInflate() {
        super.onFinishInflate()
        // The binding attaches to children already inflated from XML, so it exists only after this
        // call; assigning trainingPlanElement before then fails on the uninitialized lateinit
        // binding.
        binding = TrainingPlanElementBinding.bind(this)
    }

    /**
     * A null assignment is ignored and leaves the previous element on screen; the backing field is
     * stored only after all views have been updated.
     */
    var trainingPlanElement: TrainingPlanElement? = null
        set(value) {
            if (value == null) return
            binding.valueView.text = value.title
            val minDuration = value.minDuration
            val maxDuration = value.maxDuration

            // This is reset to the duration icon on every bind because the Dated branch swaps in a
            // calendar icon.
            binding.titleView.setCompoundDrawablesRelativeWithIntrinsicBounds(R.drawable.ic_duration_main_list, 0, 0, 0)

            // If only one of the two bounds is set, the title is hidden just as when neither is
            // set.
            if (minDuration == null || maxDuration == null) {
                binding.titleView.visibility = View.GONE
            } else if (minDuration != null && maxDuration != null) {
                binding.titleView.visibility = View.VISIBLE
                // Both bounds go through toMinutesValue and are truncated to Int. Equal bounds
                // give the single-value string with one argument; otherwise the limits string gets
                // the minimum, then the maximum.
                binding.titleView.text = if (minDuration == maxDuration) {
                    resources.getString(StringRes.training_plan_element_limit_single, toMinutesValue(minDuration).toInt())
                } else {
                    resources.getString(StringRes.training_plan_element_limit_limits,
                            toMinutesValue(minDuration).toInt(), toMinutesValue(maxDuration).toInt())
                }
            }
            // Dated elements get their own background; every other status uses the normal list
            // element background.
            val background = if (value.trainingPlanStatus is TrainingPlanStatus.Dated) R.drawable.background_main_list_dated else R.drawable.background_main_list_element
            binding.rootLayout.background = ContextCompat.getDrawable(context, background)
            // This resets the default text colour because the Dated branch and bindDayStatus
            // recolour the subtitle.
            binding.subtitleView.setTextColor(context.getColor(ColorRes.text))
            when (val status = value.trainingPlanStatus) {
                TrainingPlanStatus.Idle -> {
                    val color = context.getColor(ColorRes.primary)
                    // An idle element shows no subtitle text, only the primary colour on the
                    // divider and the icon.
                    binding.subtitleView.text = ""
                    binding.divider.setBackgroundColor(color)
                    binding.iconView.setColorFilter(color)
                }
                TrainingPlanStatus.Rest -> {
                    val color = context.getColor(ColorRes.main_list_essay_color)
                    binding.subtitleView.text = resources.getString(StringRes.training_plan_rest)
                    binding.divider.setBackgroundColor(color)
                    binding.iconView.setColorFilter(color)
                }
                is TrainingPlanStatus.Dated -> {
                    val color = context.getColor(ColorRes.main_list_dated_color)
                    binding.titleView.setCompoundDrawablesRelativeWithIntrinsicBounds(R.drawable.ic_calendar_main_list, 0, 0, 0)
                    // For dated elements the title shows the date, formatted with the pattern held
                    // in the dated_date_format string, in place of the duration text.
                    binding.titleView.text = DateTimeFormatter.ofPattern(resources.getString(StringRes.dated_date_format)).format(status.zonedDateTime)
                    binding.subtitleView.text = binding.subtitleView.resources.getString(StringRes.dated)
                    binding.subtitleView.setTextColor(color)
                    binding.divider.setBackgroundColor(color)
                    binding.iconView.setColorFilter(color)
                }
                is TrainingPlanStatus.DateStatus -> {
                    bindDateStatus(status)
                }
                is TrainingPlanStatus.DayStatus -> {
                    bindDayStatus(status)
                }
            }
            field = value
        }

    /**
     * Fills the subtitle for a date-based status and tints the divider and icon with the primary
     * colour; the subtitle keeps the text colour its caller set.
     */
    fun bindDateStatus(dateStatus: TrainingPlanStatus.DateStatus) {
        val color = context.getColor(ColorRes.primary)
        binding.subtitleView.text = when (dateStatus) {
            is TrainingPlanStatus.DateStatus.Date -> {
                // The year is only left out for dates in the current year
                val resId = if (dateStatus.zonedDateTime.year == ZonedDateTime.now().year) StringRes.days_date_format
                else StringRes.days_short_date_format
                DateTimeFormatter.ofPattern(resources.getString(resId)).format(dateStatus.zonedDateTime)
            }
            is TrainingPlanStatus.DateStatus.Count -> resources.getQuantityString(R.plurals.training_plan_automatically_days_afterFinish, dateStatus.count, dateStatus.count)
            is TrainingPlanStatus.DateStatus.Named -> dateStatus.dayOfWeek.getDisplayName(TextStyle.FULL, Locale.getDefault())
            TrainingPlanStatus.DateStatus.Unknown -> resources.getString(StringRes.training_plan_automatically_date_afterFinish_unknown)
        }
        binding.divider.setBackgroundColor(color)
        binding.iconView.setColorFilter(color)
    }

    /**
     * Works like bindDateStatus but uses the essay colour, which it also applies to the subtitle
     * text.
     */
    fun bindDayStatus(dateStatus: TrainingPlanStatus.DayStatus) {
        val color = context.getColor(ColorRes.main_list_essay_color)
        binding.subtitleView.setTextColor(color)
        binding.divider.setBackgroundColor(color)
        binding.iconView.setColorFilter(color)
        binding.subtitleView.text = when (dateStatus) {
            is TrainingPlanStatus.DayStatus.Count -> resources.getQuantityString(R.plurals.training_plan_automatically_days_afterFinish, dateStatus.count, dateStatus.count)
            is TrainingPlanStatus.DayStatus.Day -> dateStatus.day.dayOfWeek.getDisplayName(TextStyle.FULL, Locale.getDefault())
            is TrainingPlanStatus.DayStatus.Unknown -> resources.getString(StringRes.training_plan_automatically_date_afterFinish_unknown)
        }
    }
}
