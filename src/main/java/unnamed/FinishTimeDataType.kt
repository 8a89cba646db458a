package unnamed

import android.content.res.Resources
import arrow.core.Option
import io.reactivex.Observable

/**
 * Data type for the time at which a distance session is projected to finish at the average pace
 * so far. Its key is "finishtime".
 */
class FinishTimeDataType private constructor() : ValueFormatter2 {
    override fun getKey(): DataView2 = KEY

    override fun getLabel(resources: Resources): String = resources.getString(R.string.finish_time)

    companion object {
        @JvmField
        val INSTANCE = FinishTimeDataType()

        @JvmField
        val KEY = DataView2("finishtime")

        /** Pairs this type with the stream of the session's part progress. */
        fun from(partProgress: Observable<Option<RowerSample>>): MetricValue =
            MetricValue(INSTANCE, FinishTimeViewData(partProgress))
    }
}
