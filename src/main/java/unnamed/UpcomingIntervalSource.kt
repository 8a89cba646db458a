/*
 * Turns a stream of optional next intervals into data field values: None becomes the factory's
 * empty value, and Some becomes a view data whose title names the interval kind and whose subtitle
 * formats its length. One shared, replayed stream is built on first use and returned to every
 * caller of getViewData.
 */
package unnamed

import android.content.res.Resources
import arrow.core.Option
import io.reactivex.Observable

/**
 * The interval that follows the current one, as a data field shows it: its kind and its length;
 * an empty field after the last interval.
 */
class UpcomingIntervalSource(private val upcomingInterval: Observable<Option<IntervalOption>>) : ViewData {

    /**
     * replay(1).refCount() keeps one upstream subscription while any observer is attached and
     * hands the latest value to an observer that subscribes late, so a rebuilt field shows the
     * next interval without waiting for the next emission.
     */
    private val stream: Observable<VisualisationValueWrapper> by lazy {
        upcomingInterval
            .map { option -> option.fold({ VisualisationValueWrapper.FACTORY.create() }, { UpcomingIntervalViewData(it) }) }
            .replay(1)
            .refCount()
    }

    override fun getViewData(): Observable<out VisualisationValueWrapper> = stream

    private class UpcomingIntervalViewData(private val interval: IntervalOption) : VisualisationValueWrapper {
        override fun getShortTitle(resources: Resources): String = resources.getString(
            when (interval) {
                is IntervalOption.Time -> R.string.time
                is IntervalOption.Distance -> R.string.distance
                is IntervalOption.Rest -> R.string.rest
                is IntervalOption.OffErg -> R.string.offErg
            }
        )

        /**
         * Distance intervals are formatted in meters; time, rest and off-erg intervals are all
         * formatted as durations.
         */
        override fun getSubtitle(resources: Resources): String = when (interval) {
            is IntervalOption.Time -> DurationFormatter.INSTANCE.format(interval.value)
            is IntervalOption.Distance -> DistanceFormatter.INSTANCE.formatMeters(interval.value)
            is IntervalOption.Rest -> DurationFormatter.INSTANCE.format(interval.value)
            is IntervalOption.OffErg -> DurationFormatter.INSTANCE.format(interval.value)
        }

        override fun getType(): VisualisationValueWrapper.LabelType = VisualisationValueWrapper.LabelType.Regular

        override fun getDescription(resources: Resources): String = getSubtitle(resources)

        /**
         * Joins the title and subtitle with a space, so a distance interval reads as the distance
         * label followed by its formatted meters.
         */
        override fun getContentDescription(resources: Resources): String =
            getShortTitle(resources) + " " + getSubtitle(resources)
    }
}
