/*
 * Wraps a rotating dial, inflated into this layout, that labels each step with the part of day its
 * hour falls in and reports that part of day to a caller's listener. The binding is set only in
 * onFinishInflate, so setPartOfDayListener must be called after inflation.
 */
package pelsanor.connect.trainingprograms.trainingprogram.enroll.setupschedule.navigation.internal

import android.content.Context
import android.util.AttributeSet
import android.view.LayoutInflater
import androidx.constraintlayout.widget.ConstraintLayout
import unnamed.PartOfDay
import unnamed.RotatingDialBinding
import pelsanor.connect.R

internal class PartOfDaySelectorView @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null,
    defStyleAttr: Int = 0,
    defStyleRes: Int = 0
) : ConstraintLayout(context, attrs, defStyleAttr, defStyleRes) {

    private lateinit var dialBinding: RotatingDialBinding

    fun setPartOfDayListener(f: (PartOfDay) -> Unit) {
        // The dial's step value is treated as an hour and mapped to a part of day before the
        // caller's function sees it.
        dialBinding.dialView.addStepListener { f(partOfDayFromHour(it)) }
    }

    // write the part of day text
    private fun partOfDayName(partOfDay: PartOfDay) =
        when (partOfDay) {
            PartOfDay.Morning -> resources.getString(R.string.partofdayselectorview_morning)
            PartOfDay.Afternoon -> resources.getString(R.string.partofdayselectorview_afternoon)
            PartOfDay.Evening -> resources.getString(R.string.partofdayselectorview_evening)
            PartOfDay.Night -> resources.getString(R.string.partofdayselectorview_night)
        }

    // map hour into part of day (morning, afternoon, evening, night)
    private fun partOfDayFromHour(hour: Int): PartOfDay {
        // mod keeps the hour in 0..23 even for out-of-range steps, so -1 becomes 23 and 25 becomes
        // 1, and both map to Night.
        val hourDay = hour.mod(24)
        return when {
            hourDay in 5..11 -> PartOfDay.Morning
            hourDay in 12..16 -> PartOfDay.Afternoon
            // Anything not matched above, meaning 23 and 0 through 4, falls through to Night.
            hourDay in 17..22 -> PartOfDay.Evening
            else -> PartOfDay.Night
        }
    }

    override fun onFinishInflate() {
        super.onFinishInflate()
        // The two-argument inflate attaches the dial layout directly under this view.
        dialBinding = RotatingDialBinding.inflate(LayoutInflater.from(context), this)
        dialBinding.dialView.addStepListener {
            dialBinding.dialView.showCenterText(partOfDayName(partOfDayFromHour(it)))
        }
        dialBinding.dialView.setSelectedStepCount(8)
    }

}
