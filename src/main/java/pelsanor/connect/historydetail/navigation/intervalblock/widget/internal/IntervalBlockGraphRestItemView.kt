/*
 * Shows a rest data point as its formatted rest time. The item's first/last position in the graph
 * toggles two side layouts: firstLayout follows isFirstItem and secondLayout follows isLastItem.
 * The binding is set in onFinishInflate, so setGraphDataPoint must come after inflation.
 */
package pelsanor.connect.historydetail.navigation.intervalblock.widget.internal

import android.content.Context
import android.util.AttributeSet
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.core.view.isVisible
import java.time.Duration
import unnamed.DurationFormatter
import unnamed.IntervalBlockGraphRestItemBinding
import unnamed.BlockGraphDataPoint.RestIntervalBlockGraphDataPoint
import unnamed.seconds

class IntervalBlockGraphRestItemView @JvmOverloads constructor(context: Context, attrs: AttributeSet? = null, defStyleAttr: Int = 0) : ConstraintLayout(context, attrs, defStyleAttr) {
    private lateinit var binding: IntervalBlockGraphRestItemBinding

    init {
        // The initial rest time is computed but not kept.
        val initialRestTime: Duration = 0.seconds
    }

    override fun onFinishInflate() {
        super.onFinishInflate()
        binding = IntervalBlockGraphRestItemBinding.bind(this)
    }

    private fun setLeftAlign(leftAlign: Boolean?) {
        // True makes the layout visible, false sets it to GONE, and null leaves it unchanged.
        leftAlign?.let { binding.firstLayout.isVisible = it }
    }

    private fun setRestTime(time: Duration) {
        binding.labelText.text = DurationFormatter.INSTANCE.format(time)
    }

    private fun setRightAlign(rightAlign: Boolean?) {
        rightAlign?.let { binding.secondLayout.isVisible = it }
    }

    /**
     * Unlike the bar item, a true flag here shows a layout rather than hiding a spacer.
     */
    fun setGraphDataPoint(intervalBlockGraphDataPoint: RestIntervalBlockGraphDataPoint, isFirstItem: Boolean, isLastItem: Boolean) {
        setRestTime(intervalBlockGraphDataPoint.restTime)
        setLeftAlign(isFirstItem)
        setRightAlign(isLastItem)
    }
}
