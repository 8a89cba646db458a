/*
 * A custom ConstraintLayout shows one saved workout's details and turns user actions into Rx event
 * streams. Assigning historyDetails sets the toolbar menu state and fills the summary values,
 * note, weight, intensity, interval blocks and workout goal. Every child is reached through
 * findCachedView, which remembers each lookup in viewCache. Toolbar clicks are wired in
 * onFinishInflate and routed through handleMenuItem: sharing builds a ShareWorkoutDetails for
 * WorkoutImageSharer, and deleting opens a confirmation dialog. Export clicks, delete
 * confirmations and training-plan taps emit on private PublishSubjects, exposed as hidden
 * Observables; the dialog property keeps at most one dialog open and is cleared on detach.
 */
package pelsanor.connect.historydetail.navigation

import android.app.Dialog
import android.content.Context
import android.content.DialogInterface
import android.content.res.ColorStateList
import android.content.res.Resources
import android.util.AttributeSet
import android.view.MenuItem
import android.view.View
import android.widget.ImageView
import android.widget.TextView
import androidx.annotation.IdRes
import androidx.annotation.StringRes
import androidx.appcompat.app.AlertDialog
import androidx.appcompat.widget.Toolbar
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.core.view.isGone
import androidx.core.view.isVisible
import java.time.format.DateTimeFormatter
import java.time.format.FormatStyle
import unnamed.DateFormatter
import unnamed.DistanceFormatter
import unnamed.DurationFormatter2
import unnamed.EnergyFormatter
import unnamed.HeartRateFormatter
import unnamed.IntervalSummary as HistoryTrainingPlanDetails
import unnamed.IntervalBlockMapper
import unnamed.VisualisationValueWrapper
import io.reactivex.subjects.PublishSubject
import io.reactivex.Observable
import unnamed.OptionalToStringFormatter
import unnamed.ShareWorkoutDetails
import unnamed.SplitTimeFormatter
import unnamed.StrokeCountFormatter
import unnamed.StrokeRateFormatter
import unnamed.WorkoutImageSharer
import pelsanor.connect.Difficulty
import pelsanor.connect.R
import pelsanor.connect.historydetail.navigation.intervalblock.widget.internal.IntervalBlocksRecyclerView
import pelsanor.connect.historydetail.navigation.workoutgoal.HistoryDetailsWorkoutGoal
import pelsanor.connect.ui.notes.NoteEditText
import pelsanor.connect.viewdata.widget.DataView

class HistoryDetailsView @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null,
    defStyleAttr: Int = 0
) : ConstraintLayout(context, attrs, defStyleAttr) {

    /**
     * Maps view ids to found children. Because getOrPut is inline, the return null in
     * findCachedView leaves the whole function, so ids not found are never stored and are searched
     * again on the next call.
     */
    private val viewCache = mutableMapOf<Int, View>()

    /**
     * Subjects stay private so only this view emits. The public streams come from hide(), so
     * subscribers cannot cast them back to a subject and push events. A PublishSubject keeps no
     * history, so an event emitted before anyone subscribes is lost.
     */
    private val onDeleteWorkoutClicksSubject = PublishSubject.create<Unit>()
    val deleteWorkoutClicks: Observable<Unit> = onDeleteWorkoutClicksSubject.hide()

    private val onExportTcxClicksSubject = PublishSubject.create<Unit>()
    val exportTcxClicks: Observable<Unit> = onExportTcxClicksSubject.hide()

    private val onViewTrainingPlanSubject = PublishSubject.create<HistoryTrainingPlanDetails>()
    val viewTrainingPlanClicks: Observable<HistoryTrainingPlanDetails> = onViewTrainingPlanSubject.hide()
    /**
     * Read afresh on each access from the workout goal child. It needs that child to exist,
     * because a null lookup fails the cast.
     */
    val onRepeatTrainingClicks get() = (findCachedView(R.id.workoutGoalView) as HistoryDetailsWorkoutGoal).onRepeatTrainingClicks

    // Replacing the dialog dismisses the one shown before.
    private var dialog: Dialog? = null
        set(value) {
            // The old dialog is dismissed before the reference is replaced, so it does not stay on
            // screen unreferenced; assigning null only dismisses.
            field?.dismiss()
            field = value
        }

    /**
     * Setting null only disables share, delete and export, and the other children keep their last
     * content. A non-null value enables the three items and rewrites every section below.
     */
    var historyDetails: HistoryDetails? = null
        set(value) {
            field = value

            if (value == null) {
                ((findCachedView(R.id.toolbar) as Toolbar).menu.findItem(R.id.action_share)).isEnabled = false
                (findCachedView(R.id.toolbar) as Toolbar).menu.findItem(R.id.action_delete_workout)?.isEnabled = false
                (findCachedView(R.id.toolbar) as Toolbar).menu.findItem(R.id.action_export_as_tcx)?.isEnabled = false
                return
            }

            ((findCachedView(R.id.toolbar) as Toolbar).menu.findItem(R.id.action_share)).isEnabled = true
            (findCachedView(R.id.toolbar) as Toolbar).menu.findItem(R.id.action_delete_workout)?.isEnabled = true
            (findCachedView(R.id.toolbar) as Toolbar).menu.findItem(R.id.action_export_as_tcx)?.isEnabled = true

            (findCachedView(R.id.workoutType) as TextView).text = resources.getString(
                when (value.workoutType) {
                    // The when is exhaustive over WorkoutType, so each type has its own label and
                    // adding a type forces a new branch here.
                    HistoryDetails.WorkoutType.Time -> R.string.workout_type_time
                    HistoryDetails.WorkoutType.Distance -> R.string.workout_type_distance
                    HistoryDetails.WorkoutType.Free -> R.string.workout_type_free
                    HistoryDetails.WorkoutType.Interval -> R.string.workout_type_interval
                    HistoryDetails.WorkoutType.Manual -> R.string.workout_type_manual
                }
            )
            (findCachedView(R.id.workoutDate) as TextView).text = resources.getString(
                R.string.history_details_workout_date_pattern,
                DateFormatter.format(value.workoutDate.toLocalDate()),
                value.workoutDate.format(DateTimeFormatter.ofLocalizedTime(FormatStyle.SHORT))
            )

            (findCachedView(R.id.distance) as DataView).data = (
                DataValue(
                    R.string.history_details_distance_label,
                    DistanceFormatter.INSTANCE.formatElevation(value.totalDistance)
                )
            )
            (findCachedView(R.id.duration) as DataView).data = (
                DataValue(
                    R.string.history_details_duration_label,
                    DurationFormatter2.instance.format2(value.totalDuration)
                )
            )
            (findCachedView(R.id.strokes) as DataView).data = (
                DataValue(
                    R.string.history_details_strokes_label,
                    StrokeCountFormatter.format(value.strokeCount)
                )
            )
            (findCachedView(R.id.energy) as DataView).data = DataValue(R.string.history_details_energy_label, EnergyFormatter.format(value.energy))
            (findCachedView(R.id.avgSpeed) as DataView).data = DataValue(R.string.history_details_avg_speed_label, SplitTimeFormatter.format(value.averageSpeed))
            (findCachedView(R.id.avgStrokeRate) as DataView).data = DataValue(R.string.history_details_avg_stroke_rate_label, StrokeRateFormatter.format(value.averageStrokeRate))
            (findCachedView(R.id.avgPower) as DataView).data = DataValue(R.string.history_details_avg_power_label, OptionalToStringFormatter.INSTANCE.format(value.averagePower))
            (findCachedView(R.id.avgHeartRate) as DataView).data = DataValue(R.string.history_details_avg_heart_rate_label, HeartRateFormatter.format(value.averageHeartRate))

            // Both note views show only when the text has a non-whitespace character, so a null
            // note, null text or "  " hides them.
            val note = value.workoutNote
            val workoutHasNote = note?.text?.isNotBlank() == true
            (findCachedView(R.id.noteTV) as TextView).isVisible = workoutHasNote
            (findCachedView(R.id.noteEditText) as NoteEditText).isVisible = workoutHasNote
            (findCachedView(R.id.noteEditText) as NoteEditText).setText(note?.text)

            // With no weight the text becomes the string form of null, but both weight views are
            // hidden in that case.
            val weight = value.userWeight
            val weightAvailable = weight != null
            (findCachedView(R.id.weightTV) as TextView).isVisible = weightAvailable
            (findCachedView(R.id.weightValueTV) as TextView).isVisible = weightAvailable
            (findCachedView(R.id.weightValueTV) as TextView).text = resources.getString(
                R.string.history_user_weight_value,
                weight?.value.toString()
            )

            // Shows or hides the intensity badge and sets its label and colour.
            setIntensity(value.intensity)

            val trainingPlan = value.trainingPlan
            val partResults = value.partResults
            // The interval list is filled only when both plan and part results exist. Otherwise
            // the title and list keep whatever visibility they already had.
            if (trainingPlan != null && partResults != null) {
                (findCachedView(R.id.trainingProgramSummaryTitle) as TextView).isVisible = true

                (findCachedView(R.id.intervalBlocks) as IntervalBlocksRecyclerView).isVisible = true
                (findCachedView(R.id.intervalBlocks) as IntervalBlocksRecyclerView).items = (
                    IntervalBlockMapper.map(
                        trainingPlan,
                        partResults
                    )
                )
            }

            // The goal view is hidden when there are no plan details, and it is filled and shown
            // when they exist.
            val historyTrainingProgramDetails = value.historyTrainingPlanDetails

            (findCachedView(R.id.workoutGoalView) as HistoryDetailsWorkoutGoal).isGone = historyTrainingProgramDetails == null
            if (historyTrainingProgramDetails != null) {
                val trainingProgramTitle = value.trainingProgramTitle
                (findCachedView(R.id.workoutGoalView) as HistoryDetailsWorkoutGoal).showWorkout(
                    workoutType = value.workoutType,
                    subtitle = trainingProgramTitle,
                    footer = historyTrainingProgramDetails.trainingPlanTitle,
                    intervalBlocks = historyTrainingProgramDetails.intervalBlocks,
                    trainingPlanId = historyTrainingProgramDetails.trainingPlanId
                )
                // Taps on the goal view and on the plan icon are wired only for interval workouts.
                // Both taps emit this value's plan details.
                if (value.workoutType == HistoryDetails.WorkoutType.Interval) {
                    (findCachedView(R.id.workoutGoalView) as HistoryDetailsWorkoutGoal).setOnClickListener { onWorkoutGoalClick(value, it) }
                    (findCachedView(R.id.training_plan_icon) as ImageView).setOnClickListener { onTrainingPlanIconClick(value, it) }
                }
            }
        }

    // Looks up a child view by id and caches it once found.
    fun findCachedView(@IdRes viewId: Int): View? =
        viewCache.getOrPut(viewId) { findViewById(viewId) ?: return null }

    /**
     * Null in gives null out. The share model receives a leading false flag plus type, date,
     * distance, duration, stroke rate and speed only, so energy, heart rate, power and notes are
     * not shared.
     */
    fun toExportModel(details: HistoryDetails?): ShareWorkoutDetails? {
        if (details == null) {
            return null
        }

        return ShareWorkoutDetails(
            false,
            details.workoutType.toExportModel(),
            details.workoutDate,
            details.totalDistance,
            details.totalDuration,
            details.averageStrokeRate,
            details.averageSpeed
        )
    }

    /**
     * A one-to-one mapping onto the share model's enum. The exhaustive when makes a new
     * HistoryDetails type fail to compile until it is mapped.
     */
    fun HistoryDetails.WorkoutType.toExportModel() =
        when (this) {
            HistoryDetails.WorkoutType.Time -> ShareWorkoutDetails.WorkoutType.Time
            HistoryDetails.WorkoutType.Distance -> ShareWorkoutDetails.WorkoutType.Distance
            HistoryDetails.WorkoutType.Free -> ShareWorkoutDetails.WorkoutType.Free
            HistoryDetails.WorkoutType.Interval -> ShareWorkoutDetails.WorkoutType.Interval
            HistoryDetails.WorkoutType.Manual -> ShareWorkoutDetails.WorkoutType.Manual
        }

    /**
     * Share and delete return true, marking the click as consumed. Export emits its event and then
     * reaches the final return false. Sharing while historyDetails is null does nothing but still
     * reports the click as handled.
     */
    fun handleMenuItem(item: MenuItem): Boolean {
        when (item.itemId) {
            R.id.action_share -> {
                val details = toExportModel(historyDetails)
                if (details != null) {
                    WorkoutImageSharer(context).shareWorkout(details)
                }
                return true
            }

            R.id.action_delete_workout -> {
                // Assigning through the setter dismisses any delete dialog that is already open.
                dialog = createDeleteDialog()
                return true
            }

            R.id.action_export_as_tcx -> onExportTcxClicksSubject.onNext(Unit)
        }
        return false
    }

    /**
     * Builds and shows the dialog at once. The negative button has no listener and just closes it;
     * only the positive button emits a delete click.
     */
    fun createDeleteDialog() = AlertDialog.Builder(context)
        .setTitle(R.string.history_details_delete_workout_confirmation_title)
        .setMessage(R.string.history_details_delete_workout_confirmation_text)
        .setNegativeButton(R.string.history_details_delete_workout_confirmation_nok, null)
        .setPositiveButton(R.string.history_details_delete_workout_confirmation_ok) { dialogInterface: DialogInterface, which: Int ->
            onDeleteConfirmed(dialogInterface, which)
        }
        .show()

    /**
     * The listener is attached here because the toolbar child can be found only after inflation
     * has added it.
     */
    override fun onFinishInflate() {
        super.onFinishInflate()
        (findCachedView(R.id.toolbar) as Toolbar).setOnMenuItemClickListener { onToolbarItemClick(it) }
    }

    private fun onToolbarItemClick(item: MenuItem) = handleMenuItem(item)

    /**
     * The interface and button id are ignored, because only the positive button is wired to this
     * handler.
     */
    private fun onDeleteConfirmed(di: DialogInterface, id: Int) {
        onDeleteWorkoutClicksSubject.onNext(Unit)
    }

    /**
     * Emits the stored plan details; the icon handler below emits the same value, so either tap
     * has one effect.
     */
    private fun onWorkoutGoalClick(details: HistoryDetails, view: View) {
        onViewTrainingPlanSubject.onNext(details.historyTrainingPlanDetails)
    }

    private fun onTrainingPlanIconClick(details: HistoryDetails, view: View) {
        onViewTrainingPlanSubject.onNext(details.historyTrainingPlanDetails)
    }

    /**
     * A null difficulty hides both intensity views and returns before any tint or text is set.
     */
    private fun setIntensity(difficulty: Difficulty?) {
        (findCachedView(R.id.intensityLabelTV) as TextView).isVisible = difficulty != null
        (findCachedView(R.id.intensityTV) as TextView).isVisible = difficulty != null

        difficulty ?: return
        // Both vals are assigned exactly once in each branch. The exhaustive when over Difficulty
        // is what lets the compiler prove definite assignment.
        val colorId: Int
        val labelId: Int

        when (difficulty) {
            Difficulty.Easy -> {
                labelId = R.string.intensity_label_easy
                colorId = R.color.intensity_easy
            }

            Difficulty.Medium -> {
                labelId = R.string.intensity_label_medium
                colorId = R.color.intensity_medium
            }

            Difficulty.Hard -> {
                labelId = R.string.intensity_label_hard
                colorId = R.color.intensity_hard
            }
        }

        (findCachedView(R.id.intensityTV) as TextView).backgroundTintList = ColorStateList.valueOf(context.getColor(colorId))
        (findCachedView(R.id.intensityTV) as TextView).text = context.getString(labelId)
    }

    /**
     * Adapts one label and value pair for DataView. A null text shows as "-", and a null label
     * gives a null subtitle instead of a resource lookup. Description and content description are
     * always null.
     */
    class DataValue(
        @StringRes val labelRes: Int?,
        val text: String?
    ) : VisualisationValueWrapper {
        override fun getType() = VisualisationValueWrapper.LabelType.Regular
        override fun getShortTitle(resources: Resources) = if (text != null) text else "-"
        override fun getSubtitle(resources: Resources) = labelRes?.let { resources.getString(it) }
        override fun getDescription(resources: Resources): String? = null
        override fun getContentDescription(resources: Resources): String? = null
    }

    /**
     * Clearing the dialog dismisses it, so a dialog does not outlive the window of the view that
     * created it.
     */
    override fun onDetachedFromWindow() {
        dialog = null
        super.onDetachedFromWindow()
    }
}
