/*
 * Shows workout history as a vertical list of TimelineItem rows, each drawn by a view holder
 * chosen by the item's kind. Assigning items diffs the new list against the previous one and sends
 * the changes to the adapter. The adapter then maps each item class to a ViewType ordinal,
 * inflates a layout for that type, and binds the item into the view. Binding also wires click
 * handlers that push events into private PublishSubjects, which are exposed read-only as
 * Observables. The adapter is only installed in onFinishInflate, so items must not be assigned
 * before inflation finishes.
 */
package pelsanor.connect.history.timeline.navigation.internal

import android.content.Context
import android.util.AttributeSet
import android.view.View
import android.view.ViewGroup
import androidx.recyclerview.widget.DiffUtil
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import io.reactivex.subjects.PublishSubject
import io.reactivex.Observable
import unnamed.R
import unnamed.TimelineItem
import unnamed.WorkoutSummary2 as WorkoutSummary
import unnamed.inflateView
import pelsanor.connect.history.timeline.navigation.internal.timelinegraph.GraphView

/**
 * JvmOverloads generates the one-, two- and three-argument constructors that both layout inflation
 * and code can call.
 */
class TimelineRecyclerView @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null, defStyleAttr: Int = 0
) : RecyclerView(context, attrs, defStyleAttr) {

    /**
     * The ordinals are the view-type ints given to RecyclerView. getItemViewType returns an
     * ordinal and onCreateViewHolder indexes values() with it, so reordering entries keeps both in
     * step. An int outside 0..13 would throw in onCreateViewHolder.
     */
    enum class ViewType {
        Loading,
        EmptyHistory,
        EmptyFilterHistory,
        TopHeader,
        Graph,
        EmptyGraph,
        HeaderYear,
        HeaderMonth,
        HeaderWeek,
        Results,
        SubheaderDate,
        SubheaderText,
        Workout,
        End;
    }

    // Replacing the list dispatches the diff between the old and new items to the adapter.
    var items: List<TimelineItem> = emptyList()
        set(value) {
            // The field is replaced before dispatching, so getItemCount and onBindViewHolder
            // already read the new list while the adapter handles the notifications.
            val oldItems = field
            field = value
            val callback = TimelineDiffCallback(oldItems, value)
            // The diff is computed on the calling thread. For example, old [TopHeader, Footer] and
            // new [TopHeader, Loading] yields one change at position 1, because the callback pairs
            // Footer with Loading and their contents differ.
            with(DiffUtil.calculateDiff(callback)) {
                // The adapter is only set in onFinishInflate, so assigning items before that point
                // fails here with a NullPointerException.
                dispatchUpdatesTo(adapter!!)
            }
        }

    /**
     * A PublishSubject delivers only to current subscribers, so clicks made while nothing is
     * subscribed are dropped. hide() keeps callers of workoutClicks from pushing their own values.
     */
    private val workoutClicksSubject = PublishSubject.create<WorkoutSummary>()
    val workoutClicks: Observable<WorkoutSummary> = workoutClicksSubject.hide()

    private val startRowingClicksSubject = PublishSubject.create<Unit>()
    val startRowingClicks: Observable<Unit> = startRowingClicksSubject.hide()

    private val createManualWorkoutClicksSubject = PublishSubject.create<Unit>()
    val createManualWorkoutClicks: Observable<Unit> = createManualWorkoutClicksSubject.hide()

    private val onResetFilterClicksSubject = PublishSubject.create<Unit>()
    val resetFilterClicks: Observable<Unit> = onResetFilterClicksSubject.hide()

    override fun onFinishInflate() {
        super.onFinishInflate()
        // Setup happens here rather than in the constructor, so this only runs when the view is
        // inflated from XML.
        layoutManager = LinearLayoutManager(context)
        adapter = TimelineAdapter()
    }

    private inner class TimelineDiffCallback(
        private val oldItems: List<TimelineItem>,
        private val newItems: List<TimelineItem>
    ) : DiffUtil.Callback() {
        override fun getOldListSize(): Int = oldItems.size
        override fun getNewListSize(): Int = newItems.size
        override fun areContentsTheSame(oldItemPosition: Int, newItemPosition: Int): Boolean =
            oldItems[oldItemPosition] == newItems[newItemPosition]

        /**
         * Items are matched by class alone, so any two items of the same class count as one item
         * and differing data becomes a change, not a remove plus insert. For example, a year
         * header for one year replaced by a year header for another at the same spot is a change.
         */
        override fun areItemsTheSame(oldItemPosition: Int, newItemPosition: Int): Boolean {
            val oldItem = oldItems[oldItemPosition]
            val newItem = newItems[newItemPosition]
            // A footer replaced by the loading item counts as the same item.
            return if (oldItem == TimelineItem.Footer && newItem == TimelineItem.Loading) {
                true
            } else oldItem::class == newItem::class
        }
    }

    /**
     * The default bind does nothing, which is enough for the placeholder layouts (Loading,
     * EmptyGraph, End) that show no item data.
     */
    private abstract class TimelineViewHolder(view: View) : RecyclerView.ViewHolder(view) {
        open fun bind(timelineItem: TimelineItem) = Unit
    }

    /**
     * Used for three view types whose layouts are static and need no binding.
     */
    private inner class PlaceholderViewHolder(view: View) : TimelineViewHolder(view)

    private inner class EmptyHistoryViewHolder(private val view: EmptyTimelineView) :
        TimelineViewHolder(view) {
        override fun bind(timelineItem: TimelineItem) {
            // getItemViewType maps TimelineItem.Loading to EmptyHistory, so this holder only
            // receives Loading items. A mismatched item throws IllegalStateException.
            check(timelineItem is TimelineItem.Loading)
            view.apply {
                // The listeners are set again on every bind, because the holder may be reused for
                // another position.
                setOnStartRowingClickListener {
                    startRowingClicksSubject.onNext(Unit)
                }
                setOnCreateManualWorkoutClickListener {
                    createManualWorkoutClicksSubject.onNext(Unit)
                }
            }
        }
    }

    private inner class EmptyFilterViewHolder(val view: EmptyFilterTimelineView) :
        TimelineViewHolder(view) {
        override fun bind(timelineItem: TimelineItem) {
            // TimelineItem.Empty is the item that getItemViewType maps to EmptyFilterHistory.
            check(timelineItem is TimelineItem.Empty)
            view.apply {
                setOnResetFilterClickListener {
                    onResetFilterClicksSubject.onNext(Unit)
                }
            }
        }
    }

    private inner class TopHeaderViewHolder(val view: TopHeaderView) :
        TimelineViewHolder(view) {
        override fun bind(timelineItem: TimelineItem) {
            check(timelineItem is TimelineItem.TopHeader)
            view.apply {
                setCreateManualWorkoutClickListener {
                    createManualWorkoutClicksSubject.onNext(Unit)
                }
                // After the check, timelineItem is smart-cast to TopHeader, which is what makes
                // selectedWorkoutFilter reachable.
                setSubtitleFilterText(timelineItem.selectedWorkoutFilter)
            }
        }
    }

    private inner class GraphViewHolder(val view: GraphView) :
        TimelineViewHolder(view) {
        override fun bind(timelineItem: TimelineItem) {
            check(timelineItem is TimelineItem.TimelineGraph)
            view.setTimelineGraphData(timelineItem.timelineGraphData)
        }
    }

    private inner class YearHeaderViewHolder(val view: HeaderView) :
        TimelineViewHolder(view) {
        override fun bind(timelineItem: TimelineItem) {
            check(timelineItem is TimelineItem.TimelineYearHeader)
            view.apply {
                setYearHeaderText(timelineItem.year)
                // The line flag is set on every bind, so a recycled header does not keep the state
                // of the item it showed before.
                upperLineVisible = timelineItem.upperLineVisible
            }
        }
    }

    private inner class MonthHeaderViewHolder(val view: HeaderView) :
        TimelineViewHolder(view) {
        override fun bind(timelineItem: TimelineItem) {
            check(timelineItem is TimelineItem.TimelineMonthHeader)
            view.apply {
                setMonthHeaderText(timelineItem.month, timelineItem.year)
                upperLineVisible = timelineItem.upperLineVisible
            }
        }
    }

    private inner class WeekHeaderViewHolder(val view: HeaderView) :
        TimelineViewHolder(view) {
        override fun bind(timelineItem: TimelineItem) {
            check(timelineItem is TimelineItem.TimelineWeekHeader)
            view.apply {
                setWeekHeaderText(timelineItem.startDate, timelineItem.endDate)
                upperLineVisible = timelineItem.upperLineVisible
            }
        }
    }

    private inner class ResultsViewHolder(val view: ResultsView) : TimelineViewHolder(view) {
        override fun bind(timelineItem: TimelineItem) {
            check(timelineItem is TimelineItem.TimelineResults)
            // The results data comes straight from the item, with no transformation here.
            view.resultsView = timelineItem.summarizedResultsViewData
        }
    }

    private inner class DateSubheaderViewHolder(val view: SubheaderView) :
        TimelineViewHolder(view) {
        override fun bind(timelineItem: TimelineItem) {
            check(timelineItem is TimelineItem.TimelineDateSubheader)
            view.apply {
                date = timelineItem.date
                // As with the headers, the flag is reassigned on each bind so recycled subheaders
                // show the current item's state.
                upperLineVisible = timelineItem.upperLineVisible
            }
        }
    }

    private inner class TextSubheaderViewHolder(val view: SubheaderView) :
        TimelineViewHolder(view) {
        override fun bind(timelineItem: TimelineItem) {
            check(timelineItem is TimelineItem.TimelineTextSubheader)
            // Text subheaders share the subheader layout with date subheaders, but only the
            // subheader type is set here.
            view.setSubheader(timelineItem.subheaderType)
        }
    }

    private inner class SummaryItemViewHolder(
        val view: SummaryItemView
    ) : TimelineViewHolder(view) {

        override fun bind(timelineItem: TimelineItem) {
            check(timelineItem is TimelineItem.TimelineSummaryItem)
            with(timelineItem) {
                view.setSummary(workoutSummary, isDayPeriodSelected)
                // A new listener is created on each bind, so a click always reports the item from
                // this holder's latest bind.
                view.setOnClickListener {
                    onItemClick(this@TimelineRecyclerView, timelineItem, it)
                }
            }
        }

        private fun onItemClick(
            recyclerView: TimelineRecyclerView,
            timelineItem: TimelineItem,
            view: View?
        ) {
            // The cast cannot fail when reached from bind, because bind has already checked the
            // type.
            with(timelineItem as TimelineItem.TimelineSummaryItem) {
                recyclerView.workoutClicksSubject.onNext(workoutSummary)
            }
        }
    }

    private inner class TimelineAdapter() : RecyclerView.Adapter<TimelineViewHolder>() {

        override fun onBindViewHolder(holder: TimelineViewHolder, position: Int) {
            // The position indexes the current items list, which the setter replaces before
            // dispatching.
            holder.bind(items[position])
        }

        override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): TimelineViewHolder {
            // viewType is the ordinal from getItemViewType. For example, a TimelineSummaryItem
            // gives Workout, ordinal 12, and values()[12] selects SummaryItemViewHolder.
            return when (ViewType.values()[viewType]) {
                ViewType.EmptyHistory -> EmptyHistoryViewHolder(
                    inflateView(
                        parent,
                        R.layout.empty_history
                    )
                )
                ViewType.EmptyFilterHistory -> EmptyFilterViewHolder(
                    inflateView(
                        parent,
                        R.layout.empty_filter_history
                    )
                )
                // ViewType.Loading is what a Footer item maps to, so the footer shows the loading
                // layout.
                ViewType.Loading -> PlaceholderViewHolder(inflateView(parent, R.layout.loading))
                ViewType.TopHeader -> TopHeaderViewHolder(
                    inflateView(
                        parent,
                        R.layout.top_header
                    )
                )
                ViewType.Graph -> GraphViewHolder(inflateView(parent, R.layout.graph))
                ViewType.EmptyGraph -> PlaceholderViewHolder(
                    inflateView(
                        parent,
                        R.layout.empty_graph
                    )
                )
                // Year, month and week headers share one layout but use separate view types.
                // RecyclerView keeps a separate recycle pool per type, so a year holder is never
                // handed a month item and never fails its check.
                ViewType.HeaderYear -> YearHeaderViewHolder(
                    inflateView(
                        parent, R.layout.header
                    )
                )
                ViewType.HeaderMonth -> MonthHeaderViewHolder(
                    inflateView(
                        parent, R.layout.header
                    )
                )
                ViewType.HeaderWeek -> WeekHeaderViewHolder(
                    inflateView(
                        parent, R.layout.header
                    )
                )
                ViewType.Results -> ResultsViewHolder(inflateView(parent, R.layout.results))
                // The same split applies to date and text subheaders, which share a layout.
                ViewType.SubheaderDate -> DateSubheaderViewHolder(
                    inflateView(
                        parent,
                        R.layout.subheader
                    )
                )
                ViewType.SubheaderText -> TextSubheaderViewHolder(
                    inflateView(
                        parent,
                        R.layout.subheader
                    )
                )
                ViewType.Workout -> SummaryItemViewHolder(
                    inflateView(
                        parent, R.layout.summary_item
                    )
                )
                ViewType.End -> PlaceholderViewHolder(inflateView(parent, R.layout.end))
            }
        }

        override fun getItemCount(): Int = items.size

        override fun getItemViewType(position: Int): Int {
            // The when has no else, so it compiles only while every TimelineItem subtype is
            // covered, and a new subtype must be added here. Footer gives Loading, ordinal 0;
            // Padding gives End, ordinal 13.
            return when (items[position]) {
                is TimelineItem.Footer -> ViewType.Loading
                is TimelineItem.Loading -> ViewType.EmptyHistory
                is TimelineItem.Empty -> ViewType.EmptyFilterHistory
                is TimelineItem.TopHeader -> ViewType.TopHeader
                is TimelineItem.TimelineGraph -> ViewType.Graph
                is TimelineItem.Spacer -> ViewType.EmptyGraph
                is TimelineItem.TimelineYearHeader -> ViewType.HeaderYear
                is TimelineItem.TimelineMonthHeader -> ViewType.HeaderMonth
                is TimelineItem.TimelineWeekHeader -> ViewType.HeaderWeek
                is TimelineItem.TimelineResults -> ViewType.Results
                is TimelineItem.TimelineDateSubheader -> ViewType.SubheaderDate
                is TimelineItem.TimelineTextSubheader -> ViewType.SubheaderText
                is TimelineItem.TimelineSummaryItem -> ViewType.Workout
                is TimelineItem.Padding -> ViewType.End
            }.let { it.ordinal }
        }
    }
}
