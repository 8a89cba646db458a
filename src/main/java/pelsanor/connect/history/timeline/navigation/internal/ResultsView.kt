/*
 * Shows a workout summary: total distance, total time and average split, plus an optional colored
 * difference label for each. Assigning resultsView does all the binding in one pass. A null value
 * hides the view, while a non-null one formats each value into its text field. When the feature
 * flag is on, bindDifference styles each difference by its sign; otherwise the three difference
 * labels are hidden.
 */
package pelsanor.connect.history.timeline.navigation.internal

import android.content.Context
import android.util.AttributeSet
import android.view.View
import android.widget.TextView
import androidx.constraintlayout.widget.ConstraintLayout
import pelsanor.connect.R.color as ColorRes
import androidx.core.content.ContextCompat
import unnamed.DifferenceFormatter
import unnamed.DistanceFormatter
import pelsanor.connect.R.drawable as DrawableRes
import unnamed.DurationFormatter2
import unnamed.FeatureFlags
import unnamed.ResultsViewBinding
import unnamed.SplitTimeFormatter
import pelsanor.connect.R.string as StringRes
import unnamed.WorkoutResults
import unnamed.meters

class ResultsView @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null,
    defStyleAttr: Int = 0,
) : ConstraintLayout(context, attrs, defStyleAttr) {

    /**
     * Backing field for resultsView.
     */
    private var results: WorkoutResults? = null

    private lateinit var binding: ResultsViewBinding

    var resultsView: WorkoutResults?
        get() = results
        set(value) {
            results = value
            // A null result hides the whole view and never touches binding, so it is the only
            // value that is safe to assign before onFinishInflate.
            if (value == null) {
                visibility = View.GONE
                return
            }

            val totalDistance = value.totalDistance
            // For example, 7 meters goes through formatMeters, while 1500 meters is formatted for
            // the default locale and wrapped in the total_distance_value string. A null distance
            // shows the placeholder string.
            binding.fourthValue.text = when {
                totalDistance == null -> {
                    this.resources.getString(StringRes.total_distance_empty)
                }
                totalDistance < 10.meters -> {
                    DistanceFormatter.INSTANCE.formatMeters(totalDistance)
                }
                else -> {
                    this.resources.getString(StringRes.total_distance_value, DistanceFormatter.INSTANCE.formatDistance(totalDistance, java.util.Locale.getDefault()))
                }
            }

            binding.secondValue.text = DurationFormatter2.instance.format2(value.totalTime)
            binding.thirdValue.text = SplitTimeFormatter.format(value.splitTime)

            // With the flag off, the labels are hidden and the difference values are ignored.
            if (FeatureFlags.isHistoryTimelineDifferencesEnabled) {
                bindDifference(value.timeDifference, binding.totalTimeDifferenceTV)
                bindDifference(value.distanceDifference, binding.totalDistanceDifferenceTV)
                bindDifference(value.avgSplitDifference, binding.avgSplitDifferenceTV)
            } else {
                binding.totalTimeDifferenceTV.visibility = View.GONE
                binding.totalDistanceDifferenceTV.visibility = View.GONE
                binding.avgSplitDifferenceTV.visibility = View.GONE
            }
        }

    /**
     * Sets the formatted text, then picks color and end arrow by sign. Null gets neutral text and
     * no arrow. Zero gets neutral text and an up arrow tinted neutral_icon. A negative value gets
     * the negative color and a down arrow, and a positive value gets the positive color and an up
     * arrow.
     */
    fun bindDifference(difference: Float?, textView: TextView) {
        textView.text = DifferenceFormatter.format(difference)
        if (difference == null) {
            textView.setTextColor(ContextCompat.getColor(context, ColorRes.neutral))
            textView.setCompoundDrawablesRelativeWithIntrinsicBounds(0, 0, 0, 0)
        } else if (difference == 0f) {
            textView.setTextColor(ContextCompat.getColor(context, ColorRes.neutral))
            textView.setCompoundDrawablesRelativeWithIntrinsicBounds(0, 0, DrawableRes.ic_arrow_up, 0)
            // Index 2 of compoundDrawablesRelative is the end drawable just set, so the tint lands
            // on the arrow.
            textView.compoundDrawablesRelative[2].setTint(
                ContextCompat.getColor(
                    context,
                    ColorRes.neutral_icon
                )
            )
        } else if (difference < 0) {
            textView.setTextColor(
                ContextCompat.getColor(
                    context,
                    ColorRes.negative
                )
            )
            textView.setCompoundDrawablesRelativeWithIntrinsicBounds(0, 0, DrawableRes.ic_arrow_down, 0)
            textView.compoundDrawablesRelative[2].setTint(
                ContextCompat.getColor(
                    context,
                    ColorRes.negative
                )
            )
        } else if (difference > 0) {
            textView.setTextColor(
                ContextCompat.getColor(
                    context,
                    ColorRes.positive
                )
            )
            textView.setCompoundDrawablesRelativeWithIntrinsicBounds(0, 0, DrawableRes.ic_arrow_up, 0)
            textView.compoundDrawablesRelative[2].setTint(
                ContextCompat.getColor(
                    context,
                    ColorRes.positive
                )
            )
        }
    }

    override fun onFinishInflate() {
        super.onFinishInflate()
        // Bound here, after inflation; every setter except a null resultsView needs this first.
        binding = ResultsViewBinding.bind(this)
    }

}
