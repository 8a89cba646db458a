package pelsanor.connect.trainingprograms.trainingprogramenrollment.details.trainingplanoverview.navigation.internal

import android.content.Context
import android.util.AttributeSet
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.core.view.isVisible
import com.jakewharton.rxbinding4.appcompat.navigationClicks
import com.jakewharton.rxbinding4.view.clicks
import io.reactivex.rxjava3.core.Observable
import unnamed.TrainingPlan2

internal class TrainingProgramEnrollmentDetailsTrainingPlanView :
    ConstraintLayout {
    lateinit var binding: ActivityTrainingProgramEnrollmentTrainingPlanBinding

    /**
     * Each read wraps the button in a fresh click Observable, and reading it before
     * onFinishInflate fails because binding is unset.
     */
    val startClicks: Observable<Unit>
        get() = binding.startWorkoutButton.clicks()

    val upClicks: Observable<Unit>
        get() = binding.toolbar.navigationClicks()

    constructor(context: Context, attrs: AttributeSet?) :
        this(context, attrs, 0)

    constructor(context: Context, attrs: AttributeSet?, defStyle: Int) :
        super(context, attrs, defStyle)

    override fun onFinishInflate() {
        super.onFinishInflate()
        // Binds to this view itself, so its child views must already be inflated at this point.
        binding = ActivityTrainingProgramEnrollmentTrainingPlanBinding.bind(this)
    }

    fun showTrainingPlan(trainingPlan: TrainingPlan2, subtitle: String?) {
        binding.subtitleView.text = subtitle
        // A null description hides the view, but its previous text is left in place.
        binding.planDescriptionTV.isVisible = trainingPlan.description != null
        if (trainingPlan.description != null) {
            binding.planDescriptionTV.text = trainingPlan.description
        }
        binding.planList.isNestedScrollingEnabled = false
        binding.planList.intervalWorkoutBlocks = trainingPlan.intervalWorkoutBlocks
    }
}
