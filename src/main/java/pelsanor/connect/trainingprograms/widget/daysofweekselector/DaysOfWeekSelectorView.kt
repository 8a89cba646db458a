/*
 * Row of day views whose checked states are mirrored into a set of DayOfWeek values that listeners
 * receive on change. After inflation each DaySelectionView child reports its changes to
 * updateSelection, which rebuilds selectedDays from the seven bound views and notifies listeners
 * only when the set differs. setSelectedDays writes the set and the child states with
 * notificationsEnabled off, so programmatic changes reach no listener. The enabled flag, taken
 * from a styled attribute, is copied to all children on inflation and on every setEnabled call.
 */
package pelsanor.connect.trainingprograms.widget.daysofweekselector

import android.content.Context
import android.util.AttributeSet
import android.view.LayoutInflater
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.core.view.children
import java.time.DayOfWeek
import unnamed.DaysOfWeekSelectorBinding
import unnamed.StateAttributes

class DaysOfWeekSelectorView @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null,
    defStyleAttr: Int = 0,
    defStyleRes: Int = 0
) :
    ConstraintLayout(context, attrs, defStyleAttr, defStyleRes) {
    lateinit var binding: DaysOfWeekSelectorBinding
    // False while the selection is set programmatically, so listeners are not notified.
    var notificationsEnabled = true
    var selectedDays: Set<DayOfWeek> = emptySet()
    var selectionListeners = listOf<(Set<DayOfWeek>) -> Unit>()

    init {
        context.obtainStyledAttributes(
            attrs,
            StateAttributes.ENABLED_STATE_SET,
            defStyleAttr,
            defStyleRes
        ).run {
            isEnabled = getBoolean(StateAttributes.STATE_ENABLED_INDEX, true)
            recycle()
        }
    }

    fun addSelectionListener(listener: (Set<DayOfWeek>) -> Unit) {
        // Builds a new list instead of mutating, so listeners are kept in the order added; adding
        // the same lambda twice notifies it twice.
        selectionListeners = selectionListeners + listener
    }

    override fun onFinishInflate() {
        super.onFinishInflate()
        binding = DaysOfWeekSelectorBinding.inflate(LayoutInflater.from(context), this)
        children.filterIsInstance<DaySelectionView>()
            .forEach { it.setOnCheckedChangeListener(::updateSelection) }
        // Children inflated here were created after init set isEnabled, so they copy it now.
        children.forEach { it.isEnabled = isEnabled }
    }

    override fun setEnabled(enabled: Boolean) {
        children.forEach { it.isEnabled = enabled }
        super.setEnabled(enabled)
    }

    fun setDaySelected(daySelectionView: DaySelectionView, selected: Boolean) {
        // Only update the selected state if it is different.
        if (daySelectionView.isChecked == selected) {
            return
        }
        daySelectionView.setChecked(selected)
    }

    fun setSelectedDays(value: Collection<DayOfWeek>) {
        notificationsEnabled = false
        // selectedDays is set before the children change, so a later updateSelection compares
        // against this value; e.g. passing [MONDAY, MONDAY] stores {MONDAY}.
        selectedDays = value.toSet()
        setDaySelected(binding.mondayView, value.contains(DayOfWeek.MONDAY))
        setDaySelected(binding.tuesdayView, value.contains(DayOfWeek.TUESDAY))
        setDaySelected(binding.wednesdayView, value.contains(DayOfWeek.WEDNESDAY))
        setDaySelected(binding.thursdayView, value.contains(DayOfWeek.THURSDAY))
        setDaySelected(binding.fridayView, value.contains(DayOfWeek.FRIDAY))
        setDaySelected(binding.saturdayView, value.contains(DayOfWeek.SATURDAY))
        setDaySelected(binding.sundayView, value.contains(DayOfWeek.SUNDAY))
        notificationsEnabled = true
    }

    /**
     * Send a selection change event to listeners.
     */
    fun updateSelection() {
        if (!notificationsEnabled) {
            return
        }
        // Any child change rebuilds the whole set; e.g. checking Tuesday with Monday already
        // checked yields {MONDAY, TUESDAY}, and listeners fire only if this differs from the old
        // set.
        val oldValue = selectedDays
        selectedDays = setOfNotNull(
            if (binding.mondayView.isChecked) DayOfWeek.MONDAY else null,
            if (binding.tuesdayView.isChecked) DayOfWeek.TUESDAY else null,
            if (binding.wednesdayView.isChecked) DayOfWeek.WEDNESDAY else null,
            if (binding.thursdayView.isChecked) DayOfWeek.THURSDAY else null,
            if (binding.fridayView.isChecked) DayOfWeek.FRIDAY else null,
            if (binding.saturdayView.isChecked) DayOfWeek.SATURDAY else null,
            if (binding.sundayView.isChecked) DayOfWeek.SUNDAY else null
        )
        if (oldValue == selectedDays) {
            return
        }
        selectionListeners.forEach { it(selectedDays) }
    }
}
