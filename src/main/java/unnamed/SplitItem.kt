package unnamed

import android.content.res.Resources
import arrow.core.Option
import io.reactivex.Observable

/**
 * Data type for the split of the interval being rowed: its distance so far over its time so far.
 * Its key is "intervalsplit".
 */
class SplitItem private constructor() : ValueFormatter2 {
    override fun getKey(): DataView2 = KEY

    override fun getLabel(resources: Resources): String = resources.getString(R.string.interval_split)

    companion object {
        @JvmField
        val INSTANCE = SplitItem()

        @JvmField
        val KEY = DataView2("intervalsplit")

        /** Pairs this type with the stream of the current interval's split. */
        fun create(split: Observable<Pace>): MetricValue =
            MetricValue(INSTANCE, SplitValueProvider(split.map { Option.just(it) }))
    }
}
