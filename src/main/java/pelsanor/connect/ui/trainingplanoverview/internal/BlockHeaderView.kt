/*
 * A header row for one workout block: it shows the block number in the title, the repeat count and
 * a plural-aware subtitle, and hides a badge on the first block.
 */
package pelsanor.connect.ui.trainingplanoverview.internal

import unnamed.R

import android.content.Context
import android.util.AttributeSet
import android.view.View
import androidx.constraintlayout.widget.ConstraintLayout
import unnamed.BlockHeaderBinding

class BlockHeaderView @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null,
    defStyleAttr: Int = 0
) : ConstraintLayout(context, attrs, defStyleAttr) {

    private lateinit var binding: BlockHeaderBinding

    fun setStats(blockNumber: Int, repeats: Int) {
        // INVISIBLE rather than GONE keeps the badge's space in the layout for block 1.
        binding.badge.visibility = if (blockNumber == 1) View.INVISIBLE else View.VISIBLE
        binding.title.text = resources.getString(R.string.blockTitle, blockNumber)
        binding.count.text = repeats.toString()
        // The plural form is chosen by repeats, so 1 and 4 can read differently.
        binding.subtitle.text = resources.getQuantityString(R.plurals.blockRepetitions, repeats)
    }

    override fun onFinishInflate() {
        super.onFinishInflate()
        binding = BlockHeaderBinding.bind(this)
    }
}
