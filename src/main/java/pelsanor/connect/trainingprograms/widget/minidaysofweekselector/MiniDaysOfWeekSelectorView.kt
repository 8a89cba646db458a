/*
 * Spreads a list of schedule items over seven MiniDaySelectionView tiles, one per weekday. The
 * tiles are reached through a view binding that is created when XML inflation finishes, and each
 * call overwrites every tile.
 */
package pelsanor.connect.trainingprograms.widget.minidaysofweekselector

import android.content.Context
import android.util.AttributeSet
import android.view.LayoutInflater
import androidx.constraintlayout.widget.ConstraintLayout
import java.time.DayOfWeek
import unnamed.MiniDaysOfWeekBinding
import unnamed.ScheduleItem

internal class MiniDaysOfWeekSelectorView @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null,
    defStyleAttr: Int = 0,
    defStyleRes: Int = 0
) : ConstraintLayout(context, attrs, defStyleAttr, defStyleRes) {

    /**
     * The binding is set only in onFinishInflate, so setSelectedDays must not be called before
     * inflation completes.
     */
    private lateinit var binding: MiniDaysOfWeekBinding

    override fun onFinishInflate() {
        super.onFinishInflate()
        binding = MiniDaysOfWeekBinding.inflate(LayoutInflater.from(context), this)
    }

    fun setSelectedDays(selectedDays: List<ScheduleItem>) {
        // The selector names do not follow weekday order. Each day filters its own items and
        // concatenates their parts of day: Monday items [Morning] and [Morning, Evening] yield
        // [Morning, Morning, Evening]. A day with no items gets an empty list, which clears its
        // tile.
        binding.secondDaySelector.partsOfDay = selectedDays.filter { it.dayOfWeek == DayOfWeek.MONDAY }.flatMap { it.partsOfDay }
        binding.sixthDaySelector.partsOfDay = selectedDays.filter { it.dayOfWeek == DayOfWeek.TUESDAY }.flatMap { it.partsOfDay }
        binding.seventhDaySelector.partsOfDay = selectedDays.filter { it.dayOfWeek == DayOfWeek.WEDNESDAY }.flatMap { it.partsOfDay }
        binding.fifthDaySelector.partsOfDay = selectedDays.filter { it.dayOfWeek == DayOfWeek.THURSDAY }.flatMap { it.partsOfDay }
        binding.firstDaySelector.partsOfDay = selectedDays.filter { it.dayOfWeek == DayOfWeek.FRIDAY }.flatMap { it.partsOfDay }
        binding.thirdDaySelector.partsOfDay = selectedDays.filter { it.dayOfWeek == DayOfWeek.SATURDAY }.flatMap { it.partsOfDay }
        binding.fourthDaySelector.partsOfDay = selectedDays.filter { it.dayOfWeek == DayOfWeek.SUNDAY }.flatMap { it.partsOfDay }
    }
}
