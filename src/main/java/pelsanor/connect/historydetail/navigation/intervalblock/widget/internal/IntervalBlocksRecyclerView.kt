/*
 * A RecyclerView that shows a list mixing workout-block rows and extra-rest rows, each drawn by
 * its own inflated child view. Assigning items stores the list and asks the adapter to redraw
 * every row. The adapter is created in onFinishInflate together with a vertical
 * LinearLayoutManager. It maps each element's sealed subtype to a view type, inflates the matching
 * layout for that type, and the holder then casts the element back and hands its view model to the
 * child view.
 */
package pelsanor.connect.historydetail.navigation.intervalblock.widget.internal

import android.content.Context
import android.util.AttributeSet
import android.view.View
import android.view.ViewGroup
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import unnamed.R
import unnamed.inflate

internal class IntervalBlocksRecyclerView @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null,
    defStyleAttr: Int = 0,
) : RecyclerView(context, attrs, defStyleAttr) {

    var items: List<ListElement> = emptyList()
        set(value) {
            field = value
            // Every row is rebound on each assignment. Before onFinishInflate the adapter is null,
            // so nothing is notified, but the adapter created later reads items directly and still
            // shows the stored list.
            adapter?.notifyDataSetChanged()
        }

    override fun onFinishInflate() {
        super.onFinishInflate()

        layoutManager = LinearLayoutManager(context)
        adapter = ItemAdapter()
    }

    inner class ItemAdapter : Adapter<ItemViewHolder>() {

        /**
         * These ids only need to differ. getItemViewType and onCreateViewHolder must use the same
         * pair, or creation throws the unknown-view-type exception.
         */
        private val workoutViewType = 0
        private val restViewType = 1

        override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): ItemViewHolder {
            val elementView = when (viewType) {
                restViewType -> parent.inflate<IntervalBlockExtraRestView>(R.layout.view_interval_block_extra_rest)
                    .let(::RestViewHolder)

                workoutViewType -> parent.inflate<IntervalBlockWorkoutBlockView>(R.layout.view_interval_block_workout_blocks)
                    .let(::WorkoutBlockViewHolder)

                else -> throw IllegalStateException("Unknown view type: $viewType")
            }

            return elementView
        }

        override fun getItemCount(): Int = items.size

        override fun getItemViewType(position: Int): Int {
            // For example, a RestElement at position 2 yields 1, so onCreateViewHolder inflates
            // the extra-rest layout and wraps it in a RestViewHolder.
            val viewType = when (items[position]) {
                is ListElement.IntervalBlockElement -> workoutViewType
                is ListElement.RestElement -> restViewType
            }

            return viewType
        }

        override fun onBindViewHolder(holder: ItemViewHolder, position: Int) {
            holder.bind(items[position])
        }
    }

    inner class RestViewHolder(view: IntervalBlockExtraRestView) : ItemViewHolder(view) {

        val restView = view

        override fun bind(listElement: ListElement) {
            // The cast relies on getItemViewType pairing this holder only with rest elements. Any
            // other element would throw ClassCastException here.
            listElement as ListElement.RestElement
            restView.setViewModel(listElement.viewModel)
        }
    }

    inner class WorkoutBlockViewHolder(view: IntervalBlockWorkoutBlockView) : ItemViewHolder(view) {

        val blockView = view

        override fun bind(listElement: ListElement) {
            listElement as ListElement.IntervalBlockElement
            blockView.blockViewModel = listElement.viewModel
        }
    }

    abstract class ItemViewHolder(view: View) : ViewHolder(view) {

        /**
         * The default does nothing, so each subclass overrides only the binding it needs.
         */
        open fun bind(listElement: ListElement) = Unit
    }

    /**
     * Being sealed lets the when in getItemViewType be exhaustive without an else branch. A new
     * subtype would have to be given a view type there.
     */
    internal sealed class ListElement {
        data class IntervalBlockElement(val viewModel: IntervalBlockWorkoutBlockView.BlockViewModel) : ListElement()
        data class RestElement(val viewModel: IntervalBlockExtraRestView.ExtraRestViewModel) : ListElement()
    }
}
