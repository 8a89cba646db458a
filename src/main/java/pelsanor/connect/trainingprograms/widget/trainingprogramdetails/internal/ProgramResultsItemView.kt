package pelsanor.connect.trainingprograms.widget.trainingprogramdetails.internal

import android.content.Context
import android.util.AttributeSet
import androidx.cardview.widget.CardView
import unnamed.CompletedPlansText
import unnamed.FinishedResultsElement
import unnamed.ProgramDurationLabel
import unnamed.ProgramResultsItemViewBinding
import unnamed.TotalDistanceLabel
import unnamed.TotalWorkoutTimeLabel

/**
 * Card showing the totals of a finished program.
 */
internal class ProgramResultsItemView @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet?,
    defStyleAttr: Int = 0
) : CardView(context, attrs, defStyleAttr) {

    private lateinit var binding: ProgramResultsItemViewBinding

    override fun onFinishInflate() {
        super.onFinishInflate()
        binding = ProgramResultsItemViewBinding.bind(this)
    }

    /**
     * Each value is wrapped in its own label type before display. Calling this before
     * onFinishInflate throws on the uninitialised binding.
     */
    fun setResultsDataViews(finishedResults: FinishedResultsElement) {
        binding.completedPlans.setData(CompletedPlansText(finishedResults.completedPlans))
        binding.programDuration.setData(ProgramDurationLabel(finishedResults.programDuration))
        binding.totalWorkoutTime.setData(TotalWorkoutTimeLabel(finishedResults.totalWorkoutTime))
        binding.totalDistance.setData(TotalDistanceLabel(finishedResults.totalDistance))
    }
}
