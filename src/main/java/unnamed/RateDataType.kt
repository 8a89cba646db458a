package unnamed

import android.content.res.Resources
import io.reactivex.Observable
import io.reactivex.rxkotlin.Observables
import java.time.Duration

/**
 * Data type for the average stroke rate of a session: the strokes rowed over the time since the
 * start. Its key is "avg_stroke_rate".
 */
class RateDataType private constructor() : ValueFormatter2 {
    override fun getKey(): DataView2 = KEY

    override fun getLabel(resources: Resources): String =
        resources.getString(R.string.history_details_avg_stroke_rate_label)

    companion object {
        @JvmField
        val INSTANCE = RateDataType()

        @JvmField
        val KEY = DataView2("avg_stroke_rate")

        /** No rate is shown during the first second, as StrokeRate.fromCountAndDuration gives none. */
        @JvmStatic
        fun from(strokeCount: Observable<Int>, elapsedTime: Observable<Duration>): MetricValue =
            MetricValue(
                INSTANCE,
                StrokeViewModel(
                    Observables.combineLatest(strokeCount, elapsedTime) { count, time ->
                        StrokeRate.fromCountAndDuration(count, time) ?: StrokeRate(0.0)
                    }
                )
            )
    }
}
