/*
 * Fills one row of the split table, either as a split row or as the title row. bindSplitItem
 * writes the distance label and split time. It then either hands the record to the row's
 * SplitTimesBarView or shows a slower/faster status word with the formatted difference, depending
 * on showBars. setSplitTableTitleItem instead shows the title label with a total time and hides
 * the delta and bar views. Both methods look up their child views by id on every call, so the
 * inflated layout must hold those ids with matching view types.
 */
package pelsanor.connect.historydetail.navigation.split

import unnamed.R

import android.content.Context
import android.util.AttributeSet
import android.widget.TextView
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.core.content.ContextCompat
import java.time.Duration
import pelsanor.connect.R.color as ColorResources
import unnamed.DurationFormatter2
import unnamed.SplitRecord
import pelsanor.connect.R.string as SplitStrings

internal class SplitTableItem @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null,
    defStyleAttr: Int = 0
) : ConstraintLayout(context, attrs, defStyleAttr) {

    /**
     * A null split leaves the row exactly as inflated. In bar mode the delta and status texts
     * become INVISIBLE rather than GONE, so they keep their layout space.
     */
    fun bindSplitItem(split: SplitRecord?, duration: Duration?, showBars: Boolean) {
        split ?: return
        findViewById<TextView>(R.id.labelViewId).text =
                resources.getString(SplitStrings.splitNumberFormat, split.distance.meters)

        findViewById<TextView>(R.id.timeViewId).text = DurationFormatter2.instance.formatWithDefaultRounding(
            split.splitTime
        )

        // The time colour comes from the isSlower/isFaster flags, which are separate from the
        // direction used further down. When neither flag is set, the text keeps its layout colour.
        if(split.isSlower)
            findViewById<TextView>(R.id.timeViewId).setTextColor(ContextCompat.getColor(context, ColorResources.slowerColor))
        else if(split.isFaster)
            findViewById<TextView>(R.id.timeViewId).setTextColor(ContextCompat.getColor(context, ColorResources.fasterColor))

        if (showBars) {
            findViewById<TextView>(R.id.deltaViewId).visibility = INVISIBLE
            findViewById<TextView>(R.id.statusViewId).visibility = INVISIBLE

            findViewById<SplitTimesBarView>(R.id.barsViewId).visibility = VISIBLE
            findViewById<SplitTimesBarView>(R.id.barsViewId).bindSplit(split, duration)
        } else {
            // Any other direction leaves the status text and the colours as inflated, but the
            // delta text below is still written.
            when (split.direction) {
                SplitChange.SLOWER -> {
                    findViewById<TextView>(R.id.statusViewId).setTextColor(ContextCompat.getColor(context, ColorResources.slowerColor))
                    findViewById<TextView>(R.id.statusViewId).text = resources.getString(SplitStrings.slowerLabel)
                    findViewById<TextView>(R.id.deltaViewId).setTextColor(ContextCompat.getColor(context, ColorResources.slowerColor))
                }
                SplitChange.FASTER -> {
                    findViewById<TextView>(R.id.statusViewId).setTextColor(ContextCompat.getColor(context, ColorResources.fasterColor))
                    findViewById<TextView>(R.id.statusViewId).text = resources.getString(SplitStrings.fasterLabel)
                    findViewById<TextView>(R.id.deltaViewId).setTextColor(ContextCompat.getColor(context, ColorResources.fasterColor))
                }
                else -> {
                }
            }

            findViewById<TextView>(R.id.deltaViewId).text = DurationFormatter2.instance.formatWithDefaultRounding(split.difference)
        }

    }

    /**
     * The status view is not touched here, so it shows whatever the row layout gives it.
     */
    fun setSplitTableTitleItem(duration : Duration) {
        findViewById<TextView>(R.id.labelViewId).text =
                resources.getString(SplitStrings.titleLabel)

        findViewById<TextView>(R.id.deltaViewId).visibility = INVISIBLE

        findViewById<TextView>(R.id.timeViewId).text = DurationFormatter2.instance.formatWithDefaultRounding(duration)

        findViewById<SplitTimesBarView>(R.id.barsViewId).visibility = INVISIBLE
    }

}
