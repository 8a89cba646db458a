/*
 * A card showing four summary figures for a finished program. Each field of a
 * FinishedResultsElement is wrapped in its own display type and handed to the matching bound child
 * view.
 */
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

class ProgramResultsItemView @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet?,
    defStyleAttr: Int = 0
) : CardView(context, attrs, defStyleAttr) {

    private lateinit var binding: ProgramResultsItemViewBinding

    override fun onFinishInflate() {
        super.onFinishInflate()
        // Binds to children already inflated from XML; setResultsDataViews depends on this having
        // run.
        binding = ProgramResultsItemViewBinding.bind(this)
    }

    /**
     * Each call overwrites all four values.
     */
    fun setResultsDataViews(finishedResults: FinishedResultsElement) {
        binding.completedPlans.data = CompletedPlansText(finishedResults.completedPlans)
        binding.programDuration.data = ProgramDurationLabel(finishedResults.programDuration)
        binding.totalWorkoutTime.data = TotalWorkoutTimeLabel(finishedResults.totalWorkoutTime)
        binding.totalDistance.data = TotalDistanceLabel(finishedResults.totalDistance)
    }
}
