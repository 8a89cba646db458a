/*
 * Shows a workout's goal card and lets the user repeat that workout. onFinishInflate inflates the
 * layout and picks a background, so showWorkout must come after it. showWorkout chooses a branch
 * by workout type. Each branch fills the icon, label and footer and wires the repeat icon.
 * Distance and time goals come from the first part of the first block. Free, Manual and malformed
 * plans hide the whole view. Tapping repeat opens a confirmation dialog, and only a confirm emits
 * the Session on onRepeatTrainingClicks.
 */
package pelsanor.connect.historydetail.navigation.workoutgoal

import android.content.Context
import android.util.AttributeSet
import android.view.LayoutInflater
import android.widget.TextView
import androidx.appcompat.app.AlertDialog
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.core.view.isVisible
import unnamed.AppLogger
import pelsanor.connect.R.bool as BoolResources
import androidx.core.content.ContextCompat
import unnamed.DistanceFormatter
import pelsanor.connect.R.drawable as DrawableResources
import unnamed.DurationFormatter2
import unnamed.IntervalWorkoutBlock
import unnamed.WorkoutGoalBinding
import io.reactivex.subjects.PublishSubject
import pelsanor.connect.R.plurals as PluralStrings
import unnamed.Session as SessionType
import pelsanor.connect.R.string as StringResources
import unnamed.Profile
import pelsanor.connect.historydetail.navigation.HistoryDetails

class HistoryDetailsWorkoutGoal @JvmOverloads constructor(
    context: Context, attrs: AttributeSet? = null, defStyleAttr: Int = 0
) : ConstraintLayout(context, attrs, defStyleAttr) {

    /**
     * Emissions come only from the dialog's positive button in showRepeatDialog.
     */
    private val onRepeatTrainingSubject = PublishSubject.create<SessionType>()
    val onRepeatTrainingClicks = onRepeatTrainingSubject.hide()

    /**
     * Set in onFinishInflate; every show method reads it and fails if called before then.
     */
    private lateinit var binding: WorkoutGoalBinding

    override fun onFinishInflate() {
        super.onFinishInflate()
        // Inflation with attachToRoot true adds the layout's views as children of this view.
        binding = WorkoutGoalBinding.inflate(LayoutInflater.from(context), this, true)
        // The background is resolved once, from the isWideLayout bool resource for the current
        // configuration.
        binding.rootLayout.background =
            ContextCompat.getDrawable(
                context, if (resources.getBoolean(BoolResources.isWideLayout)) {
                    DrawableResources.background_wide
                } else {
                    DrawableResources.background_narrow
                }
            )
    }

    fun showWorkout(
        workoutType: HistoryDetails.WorkoutType,
        subtitle: String?,
        footer: String?,
        intervalBlocks: List<IntervalWorkoutBlock>,
        trainingPlanId: Profile,
    ) {
        // The chevron shows only for Interval. For every type, the repeat icon shows only when
        // subtitle is null.
        binding.chevronIV.isVisible = workoutType == HistoryDetails.WorkoutType.Interval
        binding.repeatIV.isVisible = subtitle == null
        when (workoutType) {
            HistoryDetails.WorkoutType.Interval -> showIntervalWorkout(
                subtitle = subtitle,
                footer = footer,
                intervalBlocks = intervalBlocks,
                trainingPlanId = trainingPlanId
            )
            HistoryDetails.WorkoutType.Distance -> showDistanceWorkout(
                intervalBlocks = intervalBlocks,
                trainingPlanId = trainingPlanId,
            )
            HistoryDetails.WorkoutType.Time -> showTimeWorkout(
                intervalBlocks = intervalBlocks,
                trainingPlanId = trainingPlanId,
            )
            // No branch sets isVisible back to true, so a view hidden here stays hidden on later
            // calls.
            HistoryDetails.WorkoutType.Free -> isVisible = false
            HistoryDetails.WorkoutType.Manual -> isVisible = false
        }
    }

    private fun showIntervalWorkout(
        subtitle: String?,
        footer: String?,
        intervalBlocks: List<IntervalWorkoutBlock>,
        trainingPlanId: Profile,
    ) {
        // When subtitle is null, the old text is kept but hidden.
        binding.trainingProgrammeTV.isVisible = subtitle != null
        if (subtitle != null) {
            binding.trainingProgrammeTV.text = subtitle
        }

        binding.planTV.setWorkoutTypeIcon(HistoryDetails.WorkoutType.Interval)
        // With no footer, a plural count is used instead; for example, 3 blocks select quantity 3
        // and format the number 3 into the string.
        binding.footerText.text =
            footer ?: resources.getQuantityString(
                PluralStrings.interval_count,
                intervalBlocks.size,
                intervalBlocks.size
            )
        binding.planTV.setWorkoutTypeLabel(HistoryDetails.WorkoutType.Interval)

        // The repeated session takes footer as its title, not subtitle, so a null footer gives a
        // null title.
        binding.repeatIV.setOnClickListener {
            showRepeatDialog(
                SessionType.IntervalSession(
                    trainingPlanId = trainingPlanId,
                    workout = intervalBlocks,
                    trainingPlanTitle = footer
                )
            )
        }
    }

    private fun showDistanceWorkout(
        intervalBlocks: List<IntervalWorkoutBlock>,
        trainingPlanId: Profile,
    ) {
        // Rejected when there is no first part or the first part is no distance
        val isValidTrainingPlan =
            intervalBlocks.firstOrNull()?.parts?.firstOrNull() is IntervalWorkoutBlock.Part.DistancePart
        // On rejection the footer text and repeat listener from any earlier call are left
        // unchanged, only hidden.
        if (!isValidTrainingPlan) {
            isVisible = false
            AppLogger.logAssert("HistoryDetailsWorkoutGoal", "\tAn error occurred: $intervalBlocks is not a valid distance training plan")
            return
        }

        binding.planTV.setWorkoutTypeIcon(HistoryDetails.WorkoutType.Distance)
        binding.planTV.setWorkoutTypeLabel(HistoryDetails.WorkoutType.Distance)

        // The cast cannot fail here, because the check above already confirmed this part's type.
        val distance =
            (intervalBlocks.first().parts.first() as IntervalWorkoutBlock.Part.DistancePart).value
        // The part's value is passed to formatMeters as meters.
        binding.footerText.text = DistanceFormatter.INSTANCE.formatMeters(distance)

        binding.repeatIV.setOnClickListener {
            showRepeatDialog(
                SessionType.DistanceSession(
                    trainingPlanId = trainingPlanId,
                    distance = distance
                )
            )
        }
    }

    private fun showTimeWorkout(
        intervalBlocks: List<IntervalWorkoutBlock>,
        trainingPlanId: Profile,
    ) {
        // Rejected when there is no first part or the first part is no duration
        val isValidTrainingPlan =
            intervalBlocks.firstOrNull()?.parts?.firstOrNull() is IntervalWorkoutBlock.Part.DurationPart
        if (!isValidTrainingPlan) {
            isVisible = false
            AppLogger.logAssert("HistoryDetailsWorkoutGoal", "\tAn error occurred: $intervalBlocks is not a valid time training plan")
            return
        }

        binding.planTV.setWorkoutTypeIcon(HistoryDetails.WorkoutType.Time)
        binding.planTV.setWorkoutTypeLabel(HistoryDetails.WorkoutType.Time)

        val time =
            (intervalBlocks.first().parts.first() as IntervalWorkoutBlock.Part.DurationPart).value
        // The duration part's value is formatted directly by format2, and the same raw value goes
        // into the TimeSession.
        binding.footerText.text = DurationFormatter2.instance.format2(time)

        binding.repeatIV.setOnClickListener {
            showRepeatDialog(
                SessionType.TimeSession(
                    trainingPlanId = trainingPlanId,
                    time = time
                )
            )
        }
    }

    /**
     * Cancel passes no listener, so it only dismisses the dialog and emits nothing.
     */
    private fun showRepeatDialog(sessionType: SessionType) {
        AlertDialog.Builder(context)
            .setTitle(StringResources.dialog_title)
            .setMessage(StringResources.dialog_message)
            .setPositiveButton(StringResources.confirm_button) { _, _ ->
                onRepeatTrainingSubject.onNext(sessionType)
            }
            .setNegativeButton(StringResources.cancel_button, null)
            .show()
    }

    /**
     * Maps each of the five workout types to a start-side drawable; the zeros mean no drawable on
     * the other sides.
     */
    fun TextView.setWorkoutTypeIcon(workoutType: HistoryDetails.WorkoutType) {
        val icon = when (workoutType) {
            HistoryDetails.WorkoutType.Interval -> DrawableResources.ic_training_plan
            HistoryDetails.WorkoutType.Distance -> DrawableResources.ic_distance_metric
            HistoryDetails.WorkoutType.Time -> DrawableResources.ic_clock
            HistoryDetails.WorkoutType.Free -> DrawableResources.ic_free
            HistoryDetails.WorkoutType.Manual -> DrawableResources.ic_tick
        }
        setCompoundDrawablesRelativeWithIntrinsicBounds(
            /* start = */ icon,
            /* top = */ 0,
            /* end = */ 0,
            /* bottom = */ 0
        )
    }

    /**
     * Only Interval gets interval_label; Distance, Time, Free and Manual all fall to
     * session_label.
     */
    fun TextView.setWorkoutTypeLabel(workoutType: HistoryDetails.WorkoutType) {
        val text = when (workoutType) {
            HistoryDetails.WorkoutType.Interval -> resources.getString(StringResources.interval_label)
            else -> resources.getString(StringResources.session_label)
        }
        setText(text)
    }
}
