/*
 * Displays a training plan's subtitle, optional description and interval blocks, and exposes the
 * start button and toolbar up clicks as Rx streams. The binding is set in onFinishInflate, so
 * every member that reads it must be used only after inflation; each read of startClicks or
 * upClicks creates a new Observable on the current views.
 */
package pelsanor.connect.trainingprograms.trainingprogramenrollment.details.trainingplanoverview.navigation.internal

import android.content.Context
import android.util.AttributeSet
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.core.view.isVisible
import com.jakewharton.rxbinding3.appcompat.navigationClicks
import com.jakewharton.rxbinding3.view.clicks
import io.reactivex.Observable
import unnamed.TrainingPlan2
import unnamed.TrainingPlanViewBinding

internal class TrainingProgramEnrollmentDetailsTrainingPlanView :
    ConstraintLayout {
    lateinit var binding: TrainingPlanViewBinding

    val startClicks: Observable<Unit>
        get() = binding.actionButton.clicks()

    val upClicks: Observable<Unit>
        get() = binding.toolbar.navigationClicks()

    constructor(context: Context, attrs: AttributeSet?) :
        this(context, attrs, 0)

    constructor(context: Context, attrs: AttributeSet?, defStyle: Int) :
        super(context, attrs, defStyle)

    override fun onFinishInflate() {
        super.onFinishInflate()
        binding = TrainingPlanViewBinding.bind(this)
    }

    fun showTrainingPlan(trainingPlan: TrainingPlan2, subtitle: String?) {
        binding.subtitleView.text = subtitle
        // A null description hides the title view and leaves its previous text untouched;
        // otherwise the title is shown with the description.
        binding.titleView.isVisible = trainingPlan.description != null
        if (trainingPlan.description != null) {
            binding.titleView.text = trainingPlan.description
        }
        binding.planList.isNestedScrollingEnabled = false
        binding.planList.setIntervalWorkoutBlocks(trainingPlan.intervalWorkoutBlocks)
    }
}
