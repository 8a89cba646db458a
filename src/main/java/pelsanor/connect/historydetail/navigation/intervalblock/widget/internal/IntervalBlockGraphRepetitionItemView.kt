/*
 * Shows a repetition data point as its formatted repetition number. When the item is first in the
 * graph, it also hides the left, top and bottom icons. setGraphDataPoint needs the binding, which
 * is set in onFinishInflate.
 */
package pelsanor.connect.historydetail.navigation.intervalblock.widget.internal

import unnamed.R

import android.content.Context
import android.util.AttributeSet
import android.view.View
import androidx.constraintlayout.widget.ConstraintLayout
import unnamed.IntervalBlockGraphRepetitionItemBinding
import unnamed.BlockGraphDataPoint.RepetitionIntervalBlockGraphDataPoint
import unnamed.RepetitionNumberFormatter

class IntervalBlockGraphRepetitionItemView @JvmOverloads constructor(context: Context, attrs: AttributeSet? = null, defStyleAttr: Int = 0) : ConstraintLayout(context, attrs, defStyleAttr) {
    private lateinit var binding: IntervalBlockGraphRepetitionItemBinding

    override fun onFinishInflate() {
        super.onFinishInflate()
        binding = IntervalBlockGraphRepetitionItemBinding.bind(this)
    }

    private fun setLeftAlign(leftAlign: Boolean?) {
        // Only true hides the icons; false or null leaves their visibility as it was, so nothing
        // here ever makes them visible again.
        if (leftAlign == true) {
            // The icons are looked up by id inside the container rather than through the binding,
            // so each id must exist there or findViewById returns null and this throws.
            binding.container.findViewById<View>(R.id.leftIcon).visibility = View.INVISIBLE
            binding.container.findViewById<View>(R.id.topIcon).visibility = View.INVISIBLE
            binding.container.findViewById<View>(R.id.bottomIcon).visibility = View.INVISIBLE
        }
    }

    private fun setRepetitionNumber(number: Int) {
        binding.repetitionNumber.text =
            RepetitionNumberFormatter.instance.formatRepetitionNumber(number, resources)
    }

    fun setGraphDataPoint(
        intervalBlockGraphDataPoint: RepetitionIntervalBlockGraphDataPoint,
        isFirstItem: Boolean,
    ) {
        setRepetitionNumber(intervalBlockGraphDataPoint.repetitionNumber)
        setLeftAlign(isFirstItem)
    }
}
