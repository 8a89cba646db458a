/*
 * Shows an editable weekly schedule, letting the user pick days and the parts of each day, and
 * reports toolbar delete, up-navigation and continue taps as flows. Changes from the day picker
 * and from the time-slot list each build a new ScheduleSelection and go through
 * setScheduleSelection, which pushes it back into both child views and updates the continue
 * button. The binding is only created in onFinishInflate, so bindSchedule, the property setters
 * and the collection of any click flow must all happen after inflation.
 */
package pelsanor.connect.trainingprograms.trainingprogram.enroll.modifyschedule.navigation.internal

import android.content.Context
import android.util.AttributeSet
import androidx.constraintlayout.widget.ConstraintLayout
import kotlinx.coroutines.channels.awaitClose
import kotlinx.coroutines.channels.trySendBlocking
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.channelFlow
import unnamed.ModifyScheduleSceneBinding
import unnamed.PartOfDay
import unnamed.R
import unnamed.ScheduleContinuePayload
import unnamed.ScheduleSelection

class ModifyScheduleSceneView @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null,
    defStyleAttr: Int = 0,
    defStyleRes: Int = 0,
) : ConstraintLayout(context, attrs, defStyleAttr, defStyleRes) {

    /**
     * Assigned in onFinishInflate; touching it earlier throws
     * UninitializedPropertyAccessException.
     */
    private lateinit var binding: ModifyScheduleSceneBinding

    /**
     * Used when the user adds days or edits a day's slots, as the value passed to withDaysSelected
     * and as includeEmpty for replaceDay.
     */
    private var defaultPartOfDay: PartOfDay? = null

    var alreadyEnrolledInTrainingProgram: Boolean = false
        set(value) {
            field = value

            // The label only changes when the value is true; setting false later does not restore
            // the earlier text.
            if (value) {
                binding.continueButton.text = resources.getString(R.string.ts_enroll_confirm_button_text_already_enrolled)
            }
        }

    var notificationsEnabled: Boolean = false
        set(value) {
            field = value
            binding.notificationsCheckBox.isChecked = value
        }

    /**
     * The block runs once per collector, and each run installs a new menu listener, so only the
     * latest collector gets clicks. Other menu items return false and stay unhandled.
     */
    val deleteClicks: Flow<Unit> = channelFlow {
        binding.toolbar.setOnMenuItemClickListener {
            if (it.itemId == R.id.ts_action_delete) {
                trySendBlocking(Unit)
                return@setOnMenuItemClickListener true
            }

            return@setOnMenuItemClickListener false
        }

        awaitClose()
    }

    /**
     * Holds no days until bindSchedule or a picker change replaces it.
     */
    private var scheduleSelection: ScheduleSelection = ScheduleSelection.create(
        selectedDays = emptyList()
    )

    val upClicks: Flow<Unit> = channelFlow {
        binding.toolbar.setNavigationOnClickListener { trySendBlocking(Unit) }
        awaitClose { binding.toolbar.setNavigationOnClickListener(null) }
    }

    /**
     * The payload reads the checkbox at tap time, so it reflects user edits made after
     * notificationsEnabled was set.
     */
    val continueClicks: Flow<ScheduleContinuePayload> = channelFlow {
        binding.continueButton.setOnClickListener {
            trySendBlocking(
                ScheduleContinuePayload(
                    scheduleSelection,
                    binding.notificationsCheckBox.isChecked
                )
            )
        }
        awaitClose()
    }

    private fun setDefaultPartOfDay(value: PartOfDay?) {
        defaultPartOfDay = value
        // The delete item is only ever shown here, when there is no default; a non-null default
        // leaves its visibility as it was.
        if (value == null) {
            binding.toolbar.menu.findItem(R.id.ts_action_delete).isVisible = true
        }
    }

    private fun setScheduleSelection(selection: ScheduleSelection) {
        scheduleSelection = selection
        binding.daysOfWeekSelector.setSelectedDays(scheduleSelection.days.map { it.dayOfWeek }.toSet())
        binding.timeSlotsRecyclerView.selectedDays = selection.days
        // Continue is enabled only if some day has a part of day.
        binding.continueButton.isEnabled = hasAnyPartOfDay(scheduleSelection.days)
    }

    /**
     * Merges every day's parts into one set. For example, [Mon {}, Tue {one part}] gives a
     * one-element union and true, while an empty list or all-empty days give false.
     */
    fun hasAnyPartOfDay(days: List<ScheduleSelection.SelectedDay>): Boolean {
        val partsOfDayOfDays: List<Set<PartOfDay>> = days.map { it.partsOfDay }

        val unionSet: Set<PartOfDay> = hashSetOf<PartOfDay>()
            .apply {
                partsOfDayOfDays.forEach {
                    addAll(it)
                }
            }

        return unionSet.isNotEmpty()
    }

    /**
     * The default is stored first, so every later change from the child views uses it.
     */
    fun bindSchedule(foundSchedule: ScheduleSelection, defaultPartOfDay: PartOfDay?) {
        setDefaultPartOfDay(defaultPartOfDay)
        setScheduleSelection(foundSchedule)
    }

    override fun onFinishInflate() {
        super.onFinishInflate()

        binding = ModifyScheduleSceneBinding.bind(this)

        binding.daysOfWeekSelector.addSelectionListener { daysOfWeek ->
            setScheduleSelection(scheduleSelection.withDaysSelected(daysOfWeek, defaultPartOfDay))
        }

        binding.timeSlotsRecyclerView.addSelectionListener { selectedDay, selectedPartsOfDay ->
            setScheduleSelection(
                scheduleSelection.replaceDay(
                    dayOfWeek = selectedDay,
                    partsOfDay = selectedPartsOfDay,
                    includeEmpty = defaultPartOfDay
                )
            )
        }
    }
}
