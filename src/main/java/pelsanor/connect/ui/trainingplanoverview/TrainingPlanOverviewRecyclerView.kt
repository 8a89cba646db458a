/*
 * A vertical list that flattens interval workout blocks into header rows and part rows and shows
 * them through a private adapter. setIntervalWorkoutBlocks rebuilds the shared items list and asks
 * the adapter to redraw. The adapter reads that list for the count, the view types and binding.
 * Each row kind has its own view holder, which checks the item's kind before passing it to
 * BlockHeaderView or PartItemView. In layout previews it fills itself with two sample blocks.
 */
package pelsanor.connect.ui.trainingplanoverview

import android.content.Context
import android.util.AttributeSet
import android.view.View
import android.view.ViewGroup
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import unnamed.IntervalWorkoutBlock
import unnamed.IntervalWorkoutBlock.Part
import unnamed.OverviewItem
import unnamed.R
import unnamed.distanceOf
import unnamed.inflateView
import unnamed.inflate
import unnamed.DurationKt.ofMinutes
import pelsanor.connect.ui.trainingplanoverview.internal.BlockHeaderView
import pelsanor.connect.ui.trainingplanoverview.internal.PartItemView

class TrainingPlanOverviewRecyclerView @JvmOverloads constructor(
    context: Context, attrs: AttributeSet? = null, defStyleAttr: Int = 0
) :
    RecyclerView(context, attrs, defStyleAttr) {

    override fun onFinishInflate() {
        super.onFinishInflate()
        layoutManager = LinearLayoutManager(context)
        adapter = Adapter()
        // isInEditMode is true only in layout previews, so the sample blocks are shown only there.
        if (isInEditMode) {
            setIntervalWorkoutBlocks(
                listOf(
                    IntervalWorkoutBlock(
                        2,
                        listOf(
                            Part.DistancePart(distanceOf(500)),
                            Part.DurationPart(ofMinutes(10))
                        )
                    ),
                    IntervalWorkoutBlock(
                        4,
                        listOf(
                            Part.DistancePart(distanceOf(200)),
                            Part.DurationPart(ofMinutes(5)),
                            Part.RestPart(ofMinutes(2)),
                            Part.OffErgPart(ofMinutes(3), "20 pushups")
                        )
                    )
                )
            )
        }
    }

    /**
     * The ordinals double as RecyclerView view types: Block is 0 and Part is 1. getItemViewType
     * and onCreateViewHolder agree only because both read this enum.
     */
    private enum class ItemType { Block, Part }

    private var items = emptyList<OverviewItem>()

    fun setIntervalWorkoutBlocks(intervalWorkoutBlocks: List<IntervalWorkoutBlock>) {
        // An empty list is ignored, and the rows shown before stay on screen.
        if (intervalWorkoutBlocks.isNotEmpty()) {
            // Each block becomes its 1-based header followed by its parts. Two blocks with 2 and 4
            // parts flatten to 8 rows: Block(1), 2 parts, Block(2), 4 parts.
            items = intervalWorkoutBlocks.mapIndexed { i, b ->
                listOf(OverviewItem.Block(i + 1, b.repeats)) + b.parts.map {
                    OverviewItem.Part(it)
                }
            }.flatten()
            // The adapter is only assigned in onFinishInflate, hence the null-safe call; items is
            // replaced even when no adapter is there yet.
            adapter?.notifyDataSetChanged()
        }
    }

    abstract class BaseViewHolder(view: View) : RecyclerView.ViewHolder(view) {
        open fun bind(trainingPlanOverviewViewModel: OverviewItem) {

        }
    }

    private inner class PartViewHolder(private val partView: PartItemView) :
        BaseViewHolder(partView) {
        override fun bind(trainingPlanOverviewViewModel: OverviewItem) {
            // Throws IllegalStateException if a non-part item reaches this holder, and smart-casts
            // the item for the next line.
            check(trainingPlanOverviewViewModel is OverviewItem.Part)
            partView.setPart(trainingPlanOverviewViewModel.part)
        }
    }

    private inner class BlockViewHolder(private val blockView: BlockHeaderView) :
        BaseViewHolder(blockView) {
        override fun bind(trainingPlanOverviewViewModel: OverviewItem) {
            // Same guard for header rows, so a view-type mismatch fails at once instead of showing
            // the wrong content.
            check(trainingPlanOverviewViewModel is OverviewItem.Block)
            blockView.setStats(trainingPlanOverviewViewModel.blockNumber, trainingPlanOverviewViewModel.repeats)
        }
    }

    private inner class Adapter : RecyclerView.Adapter<BaseViewHolder>() {

        override fun getItemCount() = items.size

        override fun onBindViewHolder(holder: BaseViewHolder, position: Int) {
            holder.bind(items[position])
        }

        /**
         * Block rows map to ordinal 0 and part rows to ordinal 1.
         */
        override fun getItemViewType(position: Int) = when (items[position]) {
            is OverviewItem.Block -> ItemType.Block
            is OverviewItem.Part -> ItemType.Part
        }.ordinal

        /**
         * Turns the ordinal from getItemViewType back into the enum to pick the holder and the
         * layout it inflates.
         */
        override fun onCreateViewHolder(parent: ViewGroup, viewType: Int) = when (ItemType.values()[viewType]) {
            ItemType.Block -> BlockViewHolder(parent.inflate(R.layout.block_header))
            ItemType.Part -> PartViewHolder(parent.inflate(R.layout.part_item))
        }
    }
}
