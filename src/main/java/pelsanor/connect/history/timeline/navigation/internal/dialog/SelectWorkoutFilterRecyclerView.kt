/*
 * Shows the workout filters as a vertical list and tracks which one is selected. workoutFilters
 * supplies the rows, and each row is bound by mapping its own filter together with
 * currentWorkoutFilter into a FilterItem. Tapping a row assigns currentWorkoutFilter, whose setter
 * makes every row rebind so the highlight moves. Both setters use adapter!!, so they must only be
 * assigned after onFinishInflate has created the adapter.
 */
package pelsanor.connect.history.timeline.navigation.internal.dialog

import android.content.Context
import android.util.AttributeSet
import android.view.ViewGroup
import androidx.recyclerview.widget.DiffUtil
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import unnamed.FilterMapper
import pelsanor.connect.R.layout as LayoutRes
import unnamed.WorkoutTrigger
import unnamed.WorkoutType
import unnamed.inflateView

class SelectWorkoutFilterRecyclerView @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null,
    defStyleAttr: Int = 0,
) : RecyclerView(context, attrs, defStyleAttr) {

    /**
     * Starts on the All workout type. A change leaves the list alone: old and new sizes are both
     * workoutFilters.size, and since no position counts as the same item, every row is removed and
     * inserted again and so rebound against the new selection.
     */
    var currentWorkoutFilter: WorkoutTrigger = WorkoutTrigger.OnWorkoutType(type = WorkoutType.All)
        set(value) {
            field = value

            DiffUtil.calculateDiff(
                object : DiffUtil.Callback() {
                    override fun getOldListSize(): Int = workoutFilters.size

                    override fun getNewListSize(): Int = workoutFilters.size

                    override fun areItemsTheSame(oldItemPosition: Int, newItemPosition: Int): Boolean = false

                    override fun areContentsTheSame(oldItemPosition: Int, newItemPosition: Int): Boolean = true

                    override fun getChangePayload(oldItemPosition: Int, newItemPosition: Int): Any = "dummy"
                },
            ).dispatchUpdatesTo(adapter!!)
        }

    var workoutFilters: List<WorkoutTrigger> = listOf()
        set(new) {
            // The previous list is kept so DiffUtil can compare it with the new one before the
            // adapter is notified.
            val oldValue = field
            field = new
            DiffUtil.calculateDiff(
                WorkoutFilterDiffCallback(oldValue, new),
            ).dispatchUpdatesTo(adapter!!)
        }

    override fun onFinishInflate() {
        super.onFinishInflate()

        layoutManager = LinearLayoutManager(context)
        adapter = WorkoutFilterAdapter()
    }

    inner class WorkoutFilterAdapter : RecyclerView.Adapter<WorkoutFilterViewHolder>() {

        override fun onBindViewHolder(holder: WorkoutFilterViewHolder, position: Int) {
            holder.bindWorkoutFilter(workoutFilters[position])
        }

        override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): WorkoutFilterViewHolder =
            WorkoutFilterViewHolder(parent.inflateView(LayoutRes.filter_item) as SelectWorkoutFilterItemView)

        override fun getItemCount(): Int = workoutFilters.size
    }

    private class WorkoutFilterDiffCallback(
        private val oldList: List<WorkoutTrigger>,
        private val newList: List<WorkoutTrigger>,
    ) : DiffUtil.Callback() {

        override fun getOldListSize(): Int = oldList.size

        override fun getNewListSize(): Int = newList.size

        /**
         * No pair counts as the same item, so any newly assigned list is dispatched as removing
         * all old rows and inserting all new ones.
         */
        override fun areItemsTheSame(oldItemPosition: Int, newItemPosition: Int): Boolean = false

        override fun areContentsTheSame(oldItemPosition: Int, newItemPosition: Int): Boolean {
            val oldItem = oldList[oldItemPosition]
            val newItem = newList[newItemPosition]
            return oldItem == newItem
        }
    }

    inner class WorkoutFilterViewHolder(
        private val itemFilterView: SelectWorkoutFilterItemView,
    ) : ViewHolder(itemFilterView) {

        fun bindWorkoutFilter(workoutFilter: WorkoutTrigger) {
            itemFilterView.setFilterItemViewModel(
                FilterMapper.INSTANCE.mapFilters(
                    workoutFilter,
                    currentWorkoutFilter,
                ),
            )

            // Selection goes through the currentWorkoutFilter setter, which redraws all rows; the
            // listener is replaced on each bind so a recycled row selects the filter it now shows.
            itemFilterView.setOnClickListener { currentWorkoutFilter = workoutFilter }
        }
    }
}
