/*
 * Fills a training-plan overview screen from an IntervalSummary and reports user actions as Rx
 * streams. onFinishInflate binds the child views, so setTrainingPlan and upClicks work only after
 * inflation has finished. setTrainingPlan sets the title, description, interval blocks and repeat
 * button. Pressing repeat emits an IntervalSession built from that same summary on
 * onRepeatTrainingClicks.
 */
package pelsanor.connect.historydetail.navigation.trainingplandetails.internal

import android.content.Context
import android.util.AttributeSet
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.core.view.isVisible
import unnamed.IntervalSummary
import io.reactivex.subjects.PublishSubject
import io.reactivex.Observable
import unnamed.Session as SessionType
import unnamed.HistoryTrainingPlanOverviewBinding
import com.jakewharton.rxbinding3.view.clicks

internal class HistoryDetailsTrainingPlanOverviewView @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null,
    defStyleAttr: Int = 0
) : ConstraintLayout(context, attrs, defStyleAttr) {

    /**
     * Assigned only in onFinishInflate; reading it earlier throws
     * UninitializedPropertyAccessException.
     */
    private lateinit var binding: HistoryTrainingPlanOverviewBinding

    private val onRepeatTrainingSubject = PublishSubject.create<SessionType>()

    /**
     * hide() lets subscribers only observe; they cannot push values into the subject.
     */
    val onRepeatTrainingClicks: Observable<SessionType> = onRepeatTrainingSubject.hide()

    override fun onFinishInflate() {
        super.onFinishInflate()
        binding = HistoryTrainingPlanOverviewBinding.bind(this)
    }

    fun setTrainingPlan(historyTrainingPlanDetails: IntervalSummary) {
        // A null title hides the subtitle, and assigning null text also clears any text from an
        // earlier call.
        binding.subtitleTV.isVisible = historyTrainingPlanDetails.trainingPlanTitle != null
        binding.subtitleTV.text = historyTrainingPlanDetails.trainingPlanTitle
        binding.planDescriptionTV.isVisible = historyTrainingPlanDetails.planDescription != null
        binding.planDescriptionTV.text = historyTrainingPlanDetails.planDescription
        binding.intervalBlocksView.apply {
            isNestedScrollingEnabled = false
            setIntervalWorkoutBlocks(historyTrainingPlanDetails.intervalBlocks)
        }
        binding.repeatFromOverviewButton.isVisible =
            !historyTrainingPlanDetails.isRepeatDisabled

        // Each call replaces the listener, so a click always carries the values from the latest
        // summary.
        binding.repeatFromOverviewButton.setOnClickListener {
            onRepeatTrainingSubject.onNext(
                SessionType.IntervalSession(
                    trainingPlanId = historyTrainingPlanDetails.trainingPlanId,
                    workout = historyTrainingPlanDetails.intervalBlocks,
                    trainingPlanTitle = historyTrainingPlanDetails.trainingPlanTitle
                )
            )
        }
    }

    /**
     * Lazy, so the toolbar click stream is created on first access; reading it before
     * onFinishInflate throws.
     */
    val upClicks: Observable<Unit> by lazy { binding.toolbar.clicks() }
}
