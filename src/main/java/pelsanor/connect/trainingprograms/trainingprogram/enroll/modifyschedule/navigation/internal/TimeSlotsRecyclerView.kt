/*
 * Lists one DayPartsSelectorView row per selected day and passes the user's part-of-day edits to
 * the registered listeners, tagged with the row's day. Assigning selectedDays diffs the old list
 * against the new one, matching rows by day of week, and dispatches the changes to the adapter.
 * Each row holder subscribes to its selector when bound and disposes of that subscription on
 * rebind or recycle. The adapter is created in onFinishInflate, so selectedDays must not be
 * assigned before then, or adapter!! throws.
 */
package pelsanor.connect.trainingprograms.trainingprogram.enroll.modifyschedule.navigation.internal

import android.content.Context
import android.graphics.Rect
import android.util.AttributeSet
import android.util.TypedValue
import android.view.View
import android.view.ViewGroup
import androidx.recyclerview.widget.DiffUtil
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import java.time.DayOfWeek
import unnamed.PartOfDay
import unnamed.R
import unnamed.ScheduleSelection
import io.reactivex.disposables.Disposable
import unnamed.inflateView

internal class TimeSlotsRecyclerView @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet?,
    defStyleAttr: Int = 0,
) : androidx.recyclerview.widget.RecyclerView(context, attrs, defStyleAttr) {

    var selectedDays: List<ScheduleSelection.SelectedDay> = emptyList()
        set(value) {
            val old = field
            field = value

            // The diff runs synchronously on the calling thread before the updates are dispatched.
            val diffResult = DiffUtil.calculateDiff(SelectedDaysDiffCallback(old, value))
            diffResult.dispatchUpdatesTo(adapter!!)
        }

    /**
     * Adding a listener replaces the list instead of changing it, so a listener loop already
     * running keeps the old snapshot. Listeners are never removed.
     */
    private var selectionListeners = emptyList<(DayOfWeek, Set<PartOfDay>) -> Unit>()

    fun addSelectionListener(f: (dayOfWeek: DayOfWeek, selectedPartsOfDay: Set<PartOfDay>) -> Unit) {
        selectionListeners = selectionListeners + f
    }

    /**
     * Converts density-independent units to pixels. For example, 2 at density 2.0 gives 4 px, and
     * fractions are truncated by toInt.
     */
    private fun Number.dpToPx(): Int = TypedValue.applyDimension(
        TypedValue.COMPLEX_UNIT_DIP,
        toFloat(),
        context.resources.displayMetrics
    ).toInt()

    override fun onFinishInflate() {
        super.onFinishInflate()

        layoutManager = LinearLayoutManager(context)
        adapter = SelectedDaysAdapter()
        addItemDecoration(object : androidx.recyclerview.widget.RecyclerView.ItemDecoration() {
            override fun getItemOffsets(
                outRect: Rect,
                view: View,
                parent: androidx.recyclerview.widget.RecyclerView,
                state: androidx.recyclerview.widget.RecyclerView.State,
            ) {
                super.getItemOffsets(outRect, view, parent, state)

                // Adds a 2 dp gap under every row, the last row included.
                outRect.bottom += 2.dpToPx()
            }
        })
    }

    private inner class SelectedDaysAdapter :
        androidx.recyclerview.widget.RecyclerView.Adapter<SlotViewHolder>() {

        override fun getItemCount(): Int = selectedDays.size

        override fun onBindViewHolder(holder: SlotViewHolder, position: Int) {
            holder.bind(selectedDays[position])
        }

        override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): SlotViewHolder {
            val view = parent.inflateView(R.layout.ts_time_slot_item) as DayPartsSelectorView
            return SlotViewHolder(view)
        }

        override fun onViewRecycled(holder: SlotViewHolder) {
            holder.unbind()
        }
    }

    private inner class SlotViewHolder(
        val selector: DayPartsSelectorView,
    ) : androidx.recyclerview.widget.RecyclerView.ViewHolder(selector) {

        /**
         * This is the subscription to this row's selector; it is null when the row is unbound.
         */
        private var observation: Disposable? = null

        fun bind(selectedDay: ScheduleSelection.SelectedDay) {
            selector.setDayOfWeek(selectedDay.dayOfWeek)
            selector.setSelectedPartsOfDay(selectedDay.partsOfDay)

            // The lambda captures this bind's selectedDay, so each rebind must replace the old
            // subscription to report the current day.
            replaceObservation(selector.addSelectionListener { selectedPartsOfDay ->
                selectionListeners.forEach { it(selectedDay.dayOfWeek, selectedPartsOfDay) }
            })
        }

        fun unbind() {
            replaceObservation(null)
        }

        /**
         * The previous subscription is disposed before the new one is stored, so a holder never
         * forwards events from two subscriptions.
         */
        fun replaceObservation(v: Disposable?) {
            observation?.dispose()
            observation = v
        }
    }

    /**
     * Compares two day lists: rows match by day of week and count as unchanged only when the whole
     * SelectedDay is equal.
     */
    class SelectedDaysDiffCallback(
        private val oldDays: List<ScheduleSelection.SelectedDay>,
        private val newDays: List<ScheduleSelection.SelectedDay>,
    ) : DiffUtil.Callback() {

        override fun areContentsTheSame(oldItemPosition: Int, newItemPosition: Int): Boolean {
            return oldDays[oldItemPosition] == newDays[newItemPosition]
        }

        override fun areItemsTheSame(oldItemPosition: Int, newItemPosition: Int): Boolean =
            oldDays[oldItemPosition].dayOfWeek == newDays[newItemPosition].dayOfWeek

        override fun getOldListSize(): Int = oldDays.size
        override fun getNewListSize(): Int = newDays.size

        // Use payload to prevent view recreation.
        override fun getChangePayload(oldItemPosition: Int, newItemPosition: Int): Any {
            // The string's content is never read. The adapter ignores payloads and fully rebinds
            // the existing holder.
            return "Dummy"
        }
    }
}
