/*
 * Shows a header whose subtitle names the selected workout filter and passes clicks on the
 * create-manual-workout button to a caller-supplied function. The binding is made in
 * onFinishInflate, so both public methods need the view to be inflated first.
 */
package pelsanor.connect.history.timeline.navigation.internal

import android.content.Context
import android.util.AttributeSet
import androidx.constraintlayout.widget.ConstraintLayout
import pelsanor.connect.R.string as StringsV2
import unnamed.TopHeaderBinding
import unnamed.WorkoutTrigger as WorkoutFilter
import unnamed.WorkoutType

class TopHeaderView @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null,
    defStyle: Int = 0
) : ConstraintLayout(context, attrs, defStyle) {

    private lateinit var binding: TopHeaderBinding

    fun setCreateManualWorkoutClickListener(f: () -> Unit) {
        // Each call replaces the previous listener.
        binding.createManualWorkoutButton.setOnClickListener { f() }
    }

    fun setSubtitleFilterText(selectedWorkoutFilter: WorkoutFilter) {
        // A workout-type filter is mapped to a fixed string resource. A training-program filter
        // shows its own title unchanged.
        binding.subtitle.text = when (selectedWorkoutFilter) {
            is WorkoutFilter.OnWorkoutType -> {
                val headerType = when (selectedWorkoutFilter.type) {
                    WorkoutType.All -> StringsV2.subtitleAll
                    WorkoutType.Time -> StringsV2.subtitleTime
                    WorkoutType.Distance -> StringsV2.subtitleDistance
                    WorkoutType.Free -> StringsV2.subtitleFree
                    WorkoutType.Interval -> StringsV2.subtitleInterval
                    WorkoutType.Manual -> StringsV2.subtitleManual
                }
                // Resolved here through this view's resources, unlike the program title, which is
                // used as given.
                resources.getString(headerType)
            }

            is WorkoutFilter.OnTrainingProgram -> selectedWorkoutFilter.trainingProgramTitle
        }
    }

    /*
     *  Lifecycle
     */

    override fun onFinishInflate() {
        super.onFinishInflate()
        binding = TopHeaderBinding.bind(this)
    }
}
