/*
 * Draws one bar of the interval graph from a SizedLabel; setData is the only entry point and fills
 * everything from that one object. The label's content description becomes the x-axis text. Its
 * text becomes the value label only when size is positive. Size places the bar through its
 * constraint bias. The bold and underlined flags hide the left and right spacers. The binding
 * exists only after onFinishInflate, so setData must come after inflation.
 */
package pelsanor.connect.historydetail.navigation.intervalblock.widget.internal

import android.content.Context
import android.util.AttributeSet
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.core.content.ContextCompat
import androidx.core.view.isGone
import pelsanor.connect.R.color as ColorResources
import unnamed.IntervalBlockGraphBarItemBinding
import unnamed.SizedLabel

class IntervalBlockGraphBarItemView @JvmOverloads constructor(context: Context, attrs: AttributeSet? = null, defStyleAttr: Int = 0) : ConstraintLayout(context, attrs, defStyleAttr) {
    private lateinit var binding: IntervalBlockGraphBarItemBinding

    override fun onFinishInflate() {
        super.onFinishInflate()
        binding = IntervalBlockGraphBarItemBinding.bind(this)
    }

    private fun setAlignLeft(alignLeft: Boolean) {
        binding.leftSpacer.isGone = alignLeft
    }

    private fun setAlignRight(alignRight: Boolean) {
        binding.rightSpacer.isGone = alignRight
    }

    /**
     * Zero or negative sizes leave the bar's layout params and the container background untouched.
     */
    private fun setPercentage(percentage: Float) {
        if (percentage > 0) {
            // LayoutParams here resolves to ConstraintLayout.LayoutParams, so this cast throws if
            // the bar's parent is not a ConstraintLayout.
            val layoutParams = binding.bar.layoutParams as LayoutParams

            // The bias is the complement of the size: a percentage of 0.75 gives a bias of 0.25,
            // and 1.0 gives 0.
            layoutParams.horizontalBias = 1.0f - percentage

            binding.container.setBackgroundColor(ContextCompat.getColor(context, ColorResources.barBackground))
            binding.bar.layoutParams = layoutParams
        }
    }

    private fun setValueLabel(value: String?) {
        // A null value keeps whatever text the label already has.
        if (value == null) {
            return
        }

        binding.valueLabel.text = value
    }

    private fun setXAxisLabel(label: String) {
        binding.xAxisLabel.text = label
    }

    fun setData(barData: SizedLabel) {
        setXAxisLabel(barData.toContentDescription(resources))
        setValueLabel( if (barData.size > 0) barData.toText(resources) else null )
        setPercentage(barData.size)
        // A true flag sets the spacer to GONE; false makes it visible again.
        setAlignLeft(barData.isBold)
        setAlignRight(barData.isUnderlined)
    }
}
