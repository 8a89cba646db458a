/*
 * Draws one column of the timeline graph: a label under the bar and a footer whose vertical
 * position shows the bar's value. bindBar sets edge visibility and the label, then asks
 * BarValueCalculator for a fraction from the bar data, the y axes and the graph mode, and animates
 * the footer up to it. The binding is created in onFinishInflate, so bindBar and setActive only
 * work on an inflated view.
 */
package pelsanor.connect.history.timeline.navigation.internal.timelinegraph

import android.animation.ValueAnimator
import android.content.Context
import android.util.AttributeSet
import android.view.View
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.core.content.ContextCompat
import unnamed.BarData
import androidx.interpolator.view.animation.FastOutSlowInInterpolator as BarInterpolator
import unnamed.BarValueCalculator
import unnamed.CalendarBar
import pelsanor.connect.R.color as ColorRes
import unnamed.WorkoutItemBinding
import unnamed.YAxisCalculator

class GraphBarView @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null,
    defStyleAttr: Int = 0,
) : ConstraintLayout(context, attrs, defStyleAttr) {

    private lateinit var binding: WorkoutItemBinding

    override fun onFinishInflate() {
        super.onFinishInflate()

        binding = WorkoutItemBinding.bind(this)
    }

    /**
     * INVISIBLE rather than GONE keeps the hidden view's space, so switching the active state does
     * not shift the column's layout.
     */
    fun setActive(isActive: Boolean) {
        if (isActive) {
            binding.activeLabelIV.visibility = View.VISIBLE
            binding.labelTV.visibility = View.INVISIBLE
        } else {
            binding.activeLabelIV.visibility = View.INVISIBLE
            binding.labelTV.visibility = View.VISIBLE
        }
    }

    /**
     * The first bar in the row passes true and hides container.
     */
    private fun setAlignLeft(alignLeft: Boolean) {
        binding.container.visibility = if (alignLeft) View.GONE else View.VISIBLE
    }

    /**
     * The last bar in the row passes true and hides detailsContainer.
     */
    private fun setAlignRight(alignRight: Boolean) {
        binding.detailsContainer.visibility = if (alignRight) View.GONE else View.VISIBLE
    }

    private fun setLabel(label: String) {
        binding.labelTV.text = label
    }

    private fun setPercentage(percentage: Double) {
        // A zero or negative value starts no animation, leaving the footer where the layout put
        // it.
        if (percentage > 0) {
            ValueAnimator.ofFloat(0f, percentage.toFloat()).apply {
                addUpdateListener { animation ->
                    // Place the footer along the parent's height by the animated fraction
                    val layoutParams = binding.footer.layoutParams as ConstraintLayout.LayoutParams
                    // A bias of 1 sits at the bottom of the parent, so the footer rises as the
                    // value grows; for 0.25 it ends at bias 0.75, a quarter of the way up, always
                    // starting from the bottom.
                    layoutParams.verticalBias = 1 - (animation.animatedValue as Float)

                    binding.divider.setBackgroundColor(ContextCompat.getColor(context, ColorRes.white))

                    // Apply the changes
                    binding.footer.layoutParams = layoutParams
                }
                // The animation runs one second with fast-out-slow-in easing.
                duration = 1000
                interpolator = BarInterpolator()
                start()
            }
        }
    }

    private fun setValue(value: String?) {
        if (value == null) {
            binding.subtitle.visibility = View.GONE
        } else {
            binding.subtitle.visibility = View.VISIBLE
            binding.subtitle.text = value
        }
    }

    fun bindBar(alignLeft: Boolean, alignRight: Boolean, bar: CalendarBar, yAxis: YAxisCalculator.YAxes, timelineGraphFilter: TimelineGraphMode) {
        setAlignLeft(alignLeft)
        setAlignRight(alignRight)
        setLabel(getBarLabel(bar))
        // A bar without barData keeps its label but gets no footer animation.
        bar.barData?.let {
            val percentage = computePercentage(it, yAxis, timelineGraphFilter)
            setPercentage(percentage)
        }
    }

    fun getBarLabel(bar: CalendarBar) = when (bar) {
        is CalendarBar.WeekBar -> bar.weekLabel.formatLabel(resources)
        is CalendarBar.MonthBar -> bar.monthLabel.getMonthName(resources)
        is CalendarBar.YearBar -> bar.yearLabel.getYearName(resources)
    }

    fun computePercentage(barData: BarData, yAxes: YAxisCalculator.YAxes, timelineGraphFilter: TimelineGraphMode): Double =
        BarValueCalculator.INSTANCE.barValue(
            barData,
            yAxes,
            timelineGraphFilter,
        )
}
