/*
 * A session result screen that shows the result's distance, duration, pace and power, collects a
 * note, weight and intensity, and exposes save and dismiss actions. The sessionResult and
 * userWeight setters fill the views through the binding, and updateFeatureVisibility hides the
 * inputs that are turned off. Tapping the date shares an image built from the current result.
 * Tapping the title asks for confirmation before emitting on dismissClicks. All of this needs
 * onFinishInflate to have run first.
 */
package pelsanor.connect.sessions.sessionresult.navigation

import com.jakewharton.rxbinding3.view.clicks

import android.app.AlertDialog
import android.content.Context
import android.content.DialogInterface
import android.content.res.Resources
import android.util.AttributeSet
import android.view.View
import androidx.constraintlayout.widget.ConstraintLayout
import java.time.ZonedDateTime
import unnamed.BodyWeight
import unnamed.DistanceFormatter
import unnamed.DurationFormatter2
import unnamed.VisualisationValueWrapper
import io.reactivex.subjects.PublishSubject
import io.reactivex.Observable
import unnamed.Pace
import unnamed.R
import unnamed.SessionResult
import unnamed.SessionResultData
import unnamed.ShareWorkoutDetails
import unnamed.SplitTimeFormatter
import unnamed.StrokeRateFormatter
import unnamed.TrackingPreferences
import unnamed.WorkoutDetailBinding
import unnamed.WorkoutImageSharer
import unnamed.inflateView
import pelsanor.connect.WorkoutType

class SessionResultView @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null,
    defStyle: Int = 0
) : ConstraintLayout(context, attrs, defStyle) {

    private lateinit var binding: WorkoutDetailBinding

    override fun onFinishInflate() {
        super.onFinishInflate()
        inflateView(R.layout.session_result, true)
        binding = WorkoutDetailBinding.bind(this)

        // Sharing does nothing while sessionResult is null.
        binding.dateView.setOnClickListener {
            val shareDetails = buildSessionResult(sessionResult)
            if (shareDetails != null) {
                WorkoutImageSharer(context).shareWorkout(shareDetails)
            }
        }

        binding.titleView.setOnClickListener {
            showConfirmDialog()
        }
    }

    /**
     * The share uses the current time, not a time from the session, and a null averageSpeed leaves
     * the pace null.
     */
    private fun buildSessionResult(sessionResult: SessionResult?) =
        sessionResult?.let {
            val workoutType = mapSessionType(it.workoutType)
            ShareWorkoutDetails(
                true,
                workoutType,
                ZonedDateTime.now(),
                it.distance,
                it.time,
                it.power,
                it.averageSpeed?.let { speed -> Pace.fromSpeed(speed) }
            )
        }

    /**
     * Because this when is an expression with no else branch, adding a WorkoutType case stops
     * compilation here until the case is mapped.
     */
    fun mapSessionType(workoutType: WorkoutType): ShareWorkoutDetails.WorkoutType {
        return when(workoutType) {
            WorkoutType.Time -> ShareWorkoutDetails.WorkoutType.Time
            WorkoutType.Distance-> ShareWorkoutDetails.WorkoutType.Distance
            WorkoutType.Interval -> ShareWorkoutDetails.WorkoutType.Interval
            WorkoutType.Free -> ShareWorkoutDetails.WorkoutType.Free
        }
    }

    /**
     * Being lazy, this reads the binding on first access, which must come after onFinishInflate,
     * and the form fields are read when each save click happens.
     */
    val doneClicks: Observable<SessionResultData> by lazy {
        binding.saveButton.clicks().map {
            SessionResultData(
                binding.noteEditText.text.toString(),
                binding.weightView.editedWeight,
                binding.intensityView.intensity)
        } ?: Observable.empty()
    }

    /**
     * A PublishSubject only reaches subscribers present at emission, so a dismiss confirmed before
     * anyone subscribes is lost.
     */
    val dismissClicks: PublishSubject<Unit> = PublishSubject.create<Unit>()

    var sessionResult : SessionResult? = null
        set(value) {
            field = value
            // A null result is stored but leaves the previously shown values on screen.
            value ?: return
            binding.distanceView.data = (
                ResultValue(
                    R.string.distanceTitle,
                    DistanceFormatter.INSTANCE.formatElevation(value.distance)
                )
            )
            binding.durationView.data = (
                ResultValue(
                    R.string.durationTitle,
                    DurationFormatter2.instance.format2(value.time)
                )
            )
            // For example, a null averageSpeed gives a null value, and ResultValue then shows "-"
            // as the short title.
            binding.strokeRateView.data = (ResultValue(
                R.string.paceTitle,
                value.averageSpeed?.let { SplitTimeFormatter.format(Pace.fromSpeed(it)) }))
            binding.caloriesView.data = (
                ResultValue(R.string.strokeRateTitle, StrokeRateFormatter.format(value.power))
            )
        }

    var userWeight: BodyWeight? = null
        set(value) {
            field = value
            // A null weight leaves the weight view's default as it was.
            if (value != null) binding.weightView.setDefaultWeight(value)
        }

    /**
     * For example, with only weight tracking enabled, the heading and weight view are shown, and
     * the note and intensity views are gone.
     */
    fun updateFeatureVisibility(enabledFeatures: TrackingPreferences) {
        val hasOptionalFeatures = hasOptionalFeature(enabledFeatures)

        binding.trackProgressTitleTV.visibility = if (hasOptionalFeatures) View.VISIBLE else View.GONE
        binding.noteEditText.visibility =
            if (enabledFeatures.isTrackNotesEnabled) View.VISIBLE else View.GONE
        binding.weightView.visibility =
            if (enabledFeatures.isTrackWeightEnabled) View.VISIBLE else View.GONE
        binding.intensityView.visibility =
            if (enabledFeatures.isTrackIntensityEnabled) View.VISIBLE else View.GONE
    }

    fun hasOptionalFeature(preferences: TrackingPreferences): Boolean {
        return preferences.isTrackNotesEnabled || preferences.isTrackWeightEnabled || preferences.isTrackIntensityEnabled
    }

    fun showConfirmDialog() {
        // The positive button emits on dismissClicks and then cancels, the negative button only
        // cancels, and any other button returns without cancelling.
        val listener = DialogInterface.OnClickListener { dialog, which ->
            when (which) {
                DialogInterface.BUTTON_POSITIVE -> dismissClicks.onNext(Unit)
                DialogInterface.BUTTON_NEGATIVE -> {
                }
                else -> return@OnClickListener
            }
            dialog.cancel()
        }

        AlertDialog.Builder(context).setTitle(R.string.title)
            .setMessage(R.string.message)
            .setPositiveButton(R.string.positiveButton, listener)
            .setNegativeButton(R.string.negativeButton, listener)
            .show()
    }

    /**
     * Adapts a title resource and a formatted string to VisualisationValueWrapper: a null value
     * shows "-", a null titleRes gives no subtitle, the label type is always Regular, and there is
     * never a description or content description.
     */
    class ResultValue(val titleRes: Int?, private val value: String?) : VisualisationValueWrapper {

        private val kind = VisualisationValueWrapper.LabelType.Regular

        override fun getShortTitle(resources: Resources) = value ?: "-"

        override fun getSubtitle(resources: Resources) = titleRes?.let { resources.getString(it) }

        override fun getType(): VisualisationValueWrapper.LabelType {
            return kind
        }

        override fun getDescription(resources: Resources): String? {
            return null
        }

        override fun getContentDescription(resources: Resources): String? {
            return null
        }
    }
}
