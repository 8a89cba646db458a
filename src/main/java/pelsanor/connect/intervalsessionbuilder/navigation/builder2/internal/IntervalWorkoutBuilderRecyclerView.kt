/*
 * Shows a workout builder's elements as a vertical list of rows and turns taps on those rows into
 * BuildWorkoutClick events. Callers assign elements, which rebinds every row through the inner
 * adapter. The adapter maps each element's class to an ItemType, and that type's ordinal is the
 * view type used to pick a holder and layout. Each holder fills its view from its element and
 * registers listeners that push events into one shared subject, which subscribers see as clicks.
 * The adapter exists only once onFinishInflate has run, so the list must be inflated from XML
 * before elements is assigned.
 */
package pelsanor.connect.intervalsessionbuilder.navigation.builder2.internal

import android.content.Context
import android.util.AttributeSet
import android.view.View
import android.view.ViewGroup
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import unnamed.BuildWorkoutClick
import unnamed.BuilderElement
import unnamed.DistanceBlockItem
import io.reactivex.subjects.PublishSubject
import io.reactivex.Observable
import unnamed.R
import unnamed.WorkoutBlockItem
import unnamed.inflateView
import pelsanor.connect.intervalsessionbuilder.navigation.builder.internal.AddBlockView
import pelsanor.connect.intervalsessionbuilder.navigation.builder.internal.IntervalBlockView
import pelsanor.connect.intervalsessionbuilder.navigation.builder.internal.RestBlockView

class IntervalWorkoutBuilderRecyclerView @JvmOverloads constructor(context: Context, attrs: AttributeSet? = null, defStyleAttr: Int = 0) : RecyclerView(context, attrs, defStyleAttr) {

    /**
     * These are the row kinds. getItemViewType returns a constant's ordinal and onCreateViewHolder
     * turns it back with values(), so both rely on this order; for example, RestBlock is ordinal 2
     * and values()[2] is RestBlock again.
     */
    enum class ItemType {
        TimeBlock, DistanceBlock, RestBlock, Divider, AddBlockSegment, EstimatedDuration
    }

    /**
     * Assigning a new list calls notifyDataSetChanged, so every visible row is rebound even when
     * only one element changed. The adapter!! throws if this is set before onFinishInflate has
     * created the adapter.
     */
    var elements: List<BuilderElement> = listOf()
        set(value) {
            field = value
            (adapter!!).notifyDataSetChanged()
        }

    /**
     * All holders share this subject. As a PublishSubject it delivers only clicks made after a
     * subscriber has subscribed and replays nothing.
     */
    private val clickSubject = PublishSubject.create<BuildWorkoutClick>()

    /**
     * It is exposed as Observable so outside code can subscribe without being able to emit.
     */
    val clicks: Observable<BuildWorkoutClick> = clickSubject

    override fun onFinishInflate() {
        super.onFinishInflate()
        layoutManager = LinearLayoutManager(context)
        adapter = ElementAdapter()
    }

    private abstract class ElementViewHolder(view: View) : RecyclerView.ViewHolder(view) {
        abstract fun bind(element: BuilderElement)
    }

    private inner class ElementAdapter : RecyclerView.Adapter<ElementViewHolder>() {
        override fun onBindViewHolder(holder: ElementViewHolder, position: Int) {
            holder.bind(elements[position])
        }

        override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): ElementViewHolder {
            // viewType is always an ordinal produced by getItemViewType below, so the index stays
            // within values().
            val typeForType = ItemType.values()[viewType]
            return when (typeForType) {
                ItemType.TimeBlock -> TimeBlockHolder(inflateView(parent, R.layout.interval_block))
                ItemType.DistanceBlock -> DistanceBlockHolder(inflateView(parent, R.layout.interval_block))
                ItemType.RestBlock -> RestBlockHolder(inflateView(parent, R.layout.rest_block))
                ItemType.Divider -> DividerHolder(parent.inflateView(R.layout.divider))
                ItemType.AddBlockSegment -> AddBlockHolder(inflateView(parent, R.layout.add_block))
                ItemType.EstimatedDuration -> EstimatedDurationHolder(inflateView(parent, R.layout.estimated_duration))
            }
        }

        override fun getItemCount(): Int {
            return elements.size
        }

        /**
         * The row kind is chosen from the element's class. As written, a BlockElement becomes a
         * distance row, a CoolDownBlock the empty divider row and a WarmUpBlock the row of add
         * buttons.
         */
        override fun getItemViewType(position: Int): Int {
            val element = elements[position]
            val itemType = when (element) {
                is BuilderElement.TimeBlock -> ItemType.TimeBlock
                is BuilderElement.BlockElement -> ItemType.DistanceBlock
                is BuilderElement.RestBlock -> ItemType.RestBlock
                is BuilderElement.CoolDownBlock -> ItemType.Divider
                is BuilderElement.WarmUpBlock -> ItemType.AddBlockSegment
                is BuilderElement.EstimatedDuration -> ItemType.EstimatedDuration
            }
            return itemType.ordinal
        }
    }

    private inner class TimeBlockHolder(private val timeBlockView: IntervalBlockView) : ElementViewHolder(timeBlockView) {
        override fun bind(element: BuilderElement) {
            // The check smart-casts the element so its fields can be read. Any other element
            // leaves the view showing whatever it showed before.
            if (element !is BuilderElement.TimeBlock) return

            // The row number is 1-based over the whole list, not just time blocks, so the element
            // at position 3 shows 4 whatever kinds of rows come before it.
            timeBlockView.setData(WorkoutBlockItem(
                    adapterPosition + 1, element.duration,
                    element.restDuration,
                    element.repetitions
            ))

            // Listeners are set again on every bind so each lambda captures the element currently
            // shown, not the one a recycled view held before.
            timeBlockView.setIntervalValueClickedListener { clickSubject.onNext(BuildWorkoutClick.IntervalValueClick(element)) }
            timeBlockView.setRestValueClickedListener { clickSubject.onNext(BuildWorkoutClick.RestValueClick(element)) }
            timeBlockView.setDecreaseButtonClickedListener { clickSubject.onNext(BuildWorkoutClick.DecreaseButtonClick(element)) }
            timeBlockView.setIncreaseButtonClickedListener { clickSubject.onNext(BuildWorkoutClick.IncreaseButtonClick(element)) }

        }
    }

    private inner class DistanceBlockHolder(private val distanceBlockView: IntervalBlockView) : ElementViewHolder(distanceBlockView) {
        override fun bind(element: BuilderElement) {
            if (element !is BuilderElement.BlockElement) return

            // This is the same view class as time rows, but it is fed a DistanceBlockItem, where
            // the 1-based position comes last rather than first.
            distanceBlockView.setData(DistanceBlockItem(
                    element.distance,
                    element.restDuration,
                    element.repetitions,
                    adapterPosition + 1
            ))

            distanceBlockView.setIntervalValueClickedListener { clickSubject.onNext(BuildWorkoutClick.IntervalValueClick(element)) }
            distanceBlockView.setRestValueClickedListener { clickSubject.onNext(BuildWorkoutClick.RestValueClick(element)) }
            distanceBlockView.setDecreaseButtonClickedListener { clickSubject.onNext(BuildWorkoutClick.DecreaseButtonClick(element)) }
            distanceBlockView.setIncreaseButtonClickedListener { clickSubject.onNext(BuildWorkoutClick.IncreaseButtonClick(element)) }

        }
    }

    private inner class RestBlockHolder(private val restBlockView: RestBlockView) : ElementViewHolder(restBlockView) {
        override fun bind(element: BuilderElement) {
            if (element !is BuilderElement.RestBlock) return

            // Only the duration is shown, while the click event carries the whole element.
            restBlockView.setData(element.duration)

            restBlockView.setRestValueClickedListener {
                clickSubject.onNext(BuildWorkoutClick.RestBlockValueClick(element))
            }
        }
    }

    private inner class DividerHolder(view: View) : ElementViewHolder(view) {
        override fun bind(element: BuilderElement) {
            // Nothing to bind
        }
    }

    private inner class AddBlockHolder(private val addBlockView: AddBlockView) : ElementViewHolder(addBlockView) {
        /**
         * The element is ignored, and the three buttons emit events with no element attached, so
         * every row of this kind behaves the same.
         */
        override fun bind(element: BuilderElement) {
            addBlockView.setAddDistanceButtonClickedListener { clickSubject.onNext(BuildWorkoutClick.AddDistance) }
            addBlockView.setAddTimeButtonClickedListener { clickSubject.onNext(BuildWorkoutClick.AddTime) }
            addBlockView.setAddExtraRestClickedListener { clickSubject.onNext(BuildWorkoutClick.AddExtraRest) }
        }
    }

    /**
     * This class is not inner because it emits no clicks and needs nothing from the outer list; it
     * only shows the element's minimum to maximum duration range.
     */
    private class EstimatedDurationHolder(private val estimatedDurationView: EstimatedDurationView) : ElementViewHolder(estimatedDurationView) {
        override fun bind(element: BuilderElement) {
            if (element !is BuilderElement.EstimatedDuration) return

            estimatedDurationView.setDurationRange(element.minimumDuration, element.maximumDuration)

        }
    }
}
