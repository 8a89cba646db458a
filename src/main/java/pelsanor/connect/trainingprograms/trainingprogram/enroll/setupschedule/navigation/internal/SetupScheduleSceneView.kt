/*
 * Collects a days-of-week choice and a part-of-day choice into one InitialScheduleSelection, and
 * exposes taps on the next, skip and up controls as flows. Each selector listener copies the
 * current schedule with one field changed, stores it, and refreshes the next button, which is
 * enabled only while at least one day is chosen. A continue tap emits whatever schedule is stored
 * at that moment. The binding exists only after onFinishInflate, so setting
 * alreadyEnrolledInTrainingProgram or collecting the flows must come after inflation.
 */
package pelsanor.connect.trainingprograms.trainingprogram.enroll.setupschedule.navigation.internal

import android.content.Context
import android.util.AttributeSet
import androidx.constraintlayout.widget.ConstraintLayout
import unnamed.DefaultDays
import kotlinx.coroutines.flow.Flow
import unnamed.PartOfDay
import unnamed.InitialScheduleSelection
import unnamed.SetupScheduleSceneViewBinding
import kotlinx.coroutines.channels.awaitClose
import kotlinx.coroutines.flow.channelFlow

internal class SetupScheduleSceneView @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null,
    defStyleAttr: Int = 0,
    defStyleRes: Int = 0
) : ConstraintLayout(context, attrs, defStyleAttr, defStyleRes) {

    private lateinit var binding: SetupScheduleSceneViewBinding

    // Hides the skip button once set to true
    var alreadyEnrolledInTrainingProgram: Boolean = false
        set(value) {
            field = value
            if (field) {
                // Only a true value changes visibility, so setting it back to false does not show
                // the button again.
                binding.saveButton.visibility = INVISIBLE
            }
        }

    // fields

    private var schedule =
        InitialScheduleSelection(daysOfWeek = DefaultDays.defaultDays(), partOfDay = PartOfDay.Night)

    // methods

    fun hasSelectedDays(selection: InitialScheduleSelection) = selection.daysOfWeek.isNotEmpty()

    private fun updateNextButton() {
        // An empty day set disables the next button, so no selection without days can be
        // continued.
        binding.nextButton.isEnabled = hasSelectedDays(schedule)
    }

    private fun setInitialScheduleSelection(selection: InitialScheduleSelection) {
        schedule = selection
        updateNextButton()
    }

    // events

    val continueClicks: Flow<InitialScheduleSelection> = channelFlow {
        // Each new collection replaces the click listener, so only the latest collector receives
        // taps.
        binding.nextButton.setOnClickListener { trySend(schedule) }
        awaitClose()
    }

    val skipClicks: Flow<Unit> = channelFlow {
        binding.saveButton.setOnClickListener { trySend(Unit) }
        awaitClose()
    }

    val upClicks: Flow<Unit> = channelFlow {
        binding.toolbar.setNavigationOnClickListener { trySend(Unit) }
        // When collection ends, the navigation listener is removed.
        awaitClose { binding.toolbar.setNavigationOnClickListener(null) }
    }

    override fun onFinishInflate() {
        super.onFinishInflate()
        binding = SetupScheduleSceneViewBinding.bind(this)
        binding.daysOfWeekSelector.addSelectionListener {
            // copy keeps the stored partOfDay and replaces only the days.
            setInitialScheduleSelection(schedule.copy(daysOfWeek = it))
        }
        binding.partOfDaySelector.setPartOfDayListener {
            setInitialScheduleSelection(schedule.copy(partOfDay = it))
        }
    }
}
