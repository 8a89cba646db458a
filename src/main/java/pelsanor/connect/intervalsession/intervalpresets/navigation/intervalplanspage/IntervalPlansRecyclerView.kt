/*
 * Lists saved interval presets vertically, between a fixed header row and a trailing
 * synchronization-status row, with an empty-state row when there are no presets. Assigning
 * intervalPlansResult redraws the whole list. For each position the adapter picks an ItemType,
 * inflates the matching layout, and its holder binds the row from the current result. Taps on a
 * preset row and on the status row's refresh control are pushed into two PublishSubjects that
 * callers subscribe to. The adapter is installed only in onFinishInflate, so results must not be
 * assigned before that.
 */
package pelsanor.connect.intervalsession.intervalpresets.navigation.intervalplanspage

import android.content.Context
import android.util.AttributeSet
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import unnamed.IntervalPresetViewModel
import unnamed.IntervalPresetsResult
import unnamed.R
import io.reactivex.subjects.PublishSubject
class IntervalPlansRecyclerView @JvmOverloads constructor(context: Context, attrs: AttributeSet? = null, defStyle: Int = 0) : RecyclerView(context, attrs, defStyle) {

    var intervalPlansResult: IntervalPresetsResult? = null
            set(value) {
                field = value
                // The assertion throws if a result is set before onFinishInflate has installed the
                // adapter. Every row is rebound, because both the row count and the kinds of rows
                // can change with the result.
                adapter!!.notifyDataSetChanged()
            }

    /**
     * A PublishSubject delivers only to observers subscribed at the moment of emission, so earlier
     * taps are not replayed.
     */
    private val planClicksSubject = PublishSubject.create<IntervalPresetViewModel>()
    private val refreshSubject = PublishSubject.create<Unit>()
    val intervalPlansClicks = planClicksSubject
    val refreshClicks = refreshSubject

    override fun onFinishInflate() {
        super.onFinishInflate()
        layoutManager = LinearLayoutManager(context, LinearLayoutManager.VERTICAL, false)
        adapter = Adapter()
    }

    enum class ItemType {
        SavedPlanListItem,
        SavedPlansHeader,
        EmptyItem,
        SynchronizationItem
    }

    private inner class Adapter : RecyclerView.Adapter<AbstractViewHolder>() {

        override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): AbstractViewHolder {
            // viewType is the ordinal returned by getItemViewType, turned back into the enum here.
            // Both sides use the same enum, so they stay in step even if it is reordered.
            val itemType = ItemType.values()[viewType]
            return when (itemType) {
                ItemType.SavedPlansHeader -> {
                    val rowView = LayoutInflater.from(parent.context).inflate(R.layout.interval_plans_header, parent, false)
                    // Header and empty rows share a holder whose bind does nothing, since their
                    // content comes entirely from the layout.
                    PlaceholderViewHolder(rowView)
                }
                ItemType.SavedPlanListItem -> {
                    val rowView = LayoutInflater.from(parent.context).inflate(R.layout.interval_plans_listitem, parent, false)
                    SavedPlanViewHolder(rowView)
                }
                ItemType.EmptyItem -> {
                    val rowView = LayoutInflater.from(parent.context).inflate(R.layout.interval_plans_empty, parent, false)
                    PlaceholderViewHolder(rowView)
                }
                ItemType.SynchronizationItem -> {
                    val rowView = LayoutInflater.from(parent.context).inflate(R.layout.interval_synchronization, parent, false)
                    SynchronizationViewHolder(rowView)
                }
            }
        }

        override fun onBindViewHolder(holder: AbstractViewHolder, position: Int) {
            holder.bind(position)
        }

        /**
         * The header and the synchronization row are always present. Example: 3 presets give 5
         * rows, with the header at 0, presets at 1 to 3 and the synchronization row at 4; a null
         * result gives 2 rows and no presets gives 3, with the empty row at 1.
         */
        override fun getItemCount(): Int {
            return intervalPlansResult?.let {
                if (it.presets.isNotEmpty()) {
                    2 /* header + synchronization view */ + it.presets.size
                } else {
                    3 /* header + empty item + synchronization view */
                }
            } ?: 2
        }

        override fun getItemViewType(position: Int): Int {
            // The checks run in order. Position 0 is always the header. With no result, the only
            // other row is the status row, and the last row is always the status row. Any
            // remaining position is the empty row when there are no presets, otherwise a preset.
            // Example: with 3 presets, position 2 is a SavedPlanListItem and position 4 is the
            // status row.
            return (when {
                position == 0 -> ItemType.SavedPlansHeader
                intervalPlansResult == null || position == itemCount - 1 ->
                    ItemType.SynchronizationItem
                intervalPlansResult!!.presets.isEmpty() -> ItemType.EmptyItem
                else -> ItemType.SavedPlanListItem
            }).ordinal
        }
    }

    abstract class AbstractViewHolder(view: View) : RecyclerView.ViewHolder(view) {
        abstract fun bind(position: Int)
    }

    inner class SavedPlanViewHolder(val view: View) : AbstractViewHolder(view) {

        override fun bind(position: Int) {
            view as? IntervalListItemView ?: return
            // Subtracting one skips the header, so position 1 shows presets[0]. If the inflated
            // view is not an IntervalListItemView, the row is left unbound.
            val preset = intervalPlansResult!!.presets[position - 1]

            view.preset = preset
            // The listener captures the preset bound here, and a recycled view gets a new listener
            // on each bind, so a tap always reports the preset currently shown.
            view.setOnClickListener { planClicksSubject.onNext(preset) }
        }
    }

    inner class SynchronizationViewHolder(val view: View) : AbstractViewHolder(view) {
        override fun bind(position: Int) {
            view as? SynchronizationStatusItemView ?: return
            // A null result is shown as loading. Otherwise the result's error, if any, decides
            // between the error state and the ok state.
            val loading = intervalPlansResult == null
            val error = intervalPlansResult?.error
            view.showSyncStatus(loading, error)
            view.setOnRefreshClickListener { refreshSubject.onNext(Unit) }
        }
    }

    class PlaceholderViewHolder(view: View) : AbstractViewHolder(view) {
        override fun bind(position: Int) {
        }
    }
}
