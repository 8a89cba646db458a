/*
 * Draws one bar of a weekly distance history graph: a short weekday label, an optional formatted
 * distance, and a bar whose height animates to the day's share of the largest distance. After
 * inflation, bind takes a data point and the graph-wide maximum and passes them to the private
 * setters. Each setter looks up its child view by id on every call. Tapping the click target fades
 * the value text in, holds it for four seconds, then fades it out again.
 */
package pelsanor.connect.historygraph

import android.animation.ValueAnimator
import android.content.Context
import android.graphics.Typeface
import android.util.AttributeSet
import android.view.LayoutInflater
import android.view.View
import android.widget.FrameLayout
import android.widget.TextView
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.core.content.ContextCompat
import java.time.format.DateTimeFormatter
import unnamed.DistanceFormatter
import unnamed.GraphDataPoint
import unnamed.LabelResources
import unnamed.LayoutIds
import unnamed.ProgressInterpolator
import unnamed.ResourceIdsA
import unnamed.Distance
import unnamed.ViewIds
import unnamed.meters

class GraphItemView @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null,
    defStyle: Int = 0
) : FrameLayout(context, attrs, defStyle) {

    override fun onFinishInflate() {
        super.onFinishInflate()

        // The item layout is inflated into this frame after the frame's own XML children are done,
        // and bind and every setter depend on the views added here.
        LayoutInflater.from(context).inflate(
            LayoutIds.graphItem,
            this,
            true
        )

        val valueView = findViewById<View>(ViewIds.valueView)
        findViewById<View>(ViewIds.clickTarget).setOnClickListener {
            fadeIn(valueView, it)
        }
    }

    fun bind(dataPoint: GraphDataPoint, maxMeters: Distance) {
        // Pattern "E" gives the short weekday name in the default locale, for example "Mon".
        val weekDayText = dataPoint.day
            .format(DateTimeFormatter.ofPattern("E"))

        setLabel(weekDayText)

        val distanceMeters = dataPoint.distance

        // A day with exactly zero distance gets a null text, which hides the value view instead of
        // showing a zero.
        val distanceText = if (distanceMeters == 0.meters) {
            null
        } else {
            DistanceFormatter.INSTANCE.formatDistance(distanceMeters, java.util.Locale.getDefault())
        }
        setValue(distanceText)

        val max = maxMeters.meters
        val distance = distanceMeters.meters

        // The share is distance over maximum: 2500 m of a 5000 m maximum gives 0.5. A maximum of
        // zero or less gives 0.0. A maximum between 0 and 1 is divided as 1, so the divisor never
        // drops below 1.
        val percentage = if (max > 0) {
            distance / max.coerceAtLeast(1.0)
        } else {
            0.0
        }
        setPercentage(percentage)

        // The value text takes the active color for any positive distance, while the label is
        // emphasised only for today.
        setValueHighlighted(distance > 0)
        setLabelHighlighted(dataPoint.isToday)
        setAlignLeft(dataPoint.isFirstDay)
    }

    /**
     * Hides the align container for the first day of the graph and shows it for every other day.
     */
    private fun setAlignLeft(isFirstDay: Boolean) {
        findViewById<View>(ViewIds.alignContainer)
            .visibility = if (isFirstDay) {
            GONE
        } else {
            VISIBLE
        }
    }

    private fun setLabel(text: String) {
        findViewById<TextView>(ViewIds.labelView).text = text
    }

    /**
     * Today's label turns bold with the third color and hides its label container. Other days
     * reset to the default typeface, first color and a visible container, which matters because
     * the same view can be bound again.
     */
    private fun setLabelHighlighted(today: Boolean) {
        val view = findViewById<TextView>(ViewIds.labelView)
        view.setTypeface(
            if (today) {
                Typeface.DEFAULT_BOLD
            } else {
                Typeface.DEFAULT
            }
        )
        val color = if (today) {
            ResourceIdsA.resIdThird
        } else {
            ResourceIdsA.resIdFirst
        }
        view.setTextColor(ContextCompat.getColor(context, color))

        findViewById<View>(ViewIds.labelContainer)
            .visibility = if (today) {
            GONE
        } else {
            VISIBLE
        }
    }

    /**
     * Only a positive share starts an animation; at zero the bar keeps the guide position the
     * layout or an earlier bind left. A positive share animates from 0 up to the share over one
     * second with ProgressInterpolator.
     */
    private fun setPercentage(percentage: Double) {
        if (percentage > 0) {
            ValueAnimator
                .ofFloat(
                    0.0f,
                    percentage.toFloat()
                )
                .apply {
                    addUpdateListener {
                        onPercentageUpdate(it)
                    }
                    duration = 1000
                    interpolator = ProgressInterpolator()
                    start()
                }
        }
    }

    /**
     * Each frame moves the bar's guide to 1 minus the animated share, so a share of 0.5 ends with
     * the guide at 0.5. Reassigning layoutParams applies the change, and the background color is
     * set again on every frame.
     */
    private fun ValueAnimator.onPercentageUpdate(animation: ValueAnimator) {
        val barView = findViewById<View>(ViewIds.barView)
        val layoutParams =
            barView.layoutParams as ConstraintLayout.LayoutParams

        val share = animation.animatedValue as Float

        layoutParams.guidePercent = 1.0f - share

        findViewById<View>(ViewIds.backgroundView).setBackgroundColor(
            ContextCompat.getColor(context, ResourceIdsA.resIdSecond)
        )
        barView.layoutParams = layoutParams
    }

    /**
     * The distance text fills the argument of the primary label string resource rather than being
     * shown raw.
     */
    private fun setValue(text: String?) {
        if (text == null) {
            findViewById<TextView>(ViewIds.valueView).visibility =
                GONE
        } else {
            val view = findViewById<TextView>(ViewIds.valueView)
            view.visibility = VISIBLE
            view.text = resources.getString(
                LabelResources.primaryLabelResId,
                text
            )
        }
    }

    private fun setValueHighlighted(active: Boolean) {
        val view = findViewById<TextView>(ViewIds.valueView)

        val color = if (active) {
            ResourceIdsA.resIdSecond
        } else {
            ResourceIdsA.resIdFirst
        }
        view.setTextColor(ContextCompat.getColor(context, color))
    }

    companion object {
        /**
         * Runs on each tap: the value fades to full opacity in 300 ms, and its end action chains
         * the fade-out.
         */
        private fun fadeIn(view: View, button: View) {
            view.animate()
                .setStartDelay(0)
                .setDuration(300)
                .alpha(1.0f)
                .withEndAction {
                    fadeOut(view)
                }
                .start()
        }

        /**
         * Waits 4000 ms, then fades the value to transparent over 300 ms.
         */
        private fun fadeOut(view: View) {
            view.animate()
                .setStartDelay(4000)
                .setDuration(300)
                .alpha(0.0f)
                .withEndAction {
                    clearFade(view)
                }
                .start()
        }

        /**
         * Called once the fade-out has finished.
         */
        private fun clearFade(view: View) {
            view.clearAnimation()
        }
    }
}
