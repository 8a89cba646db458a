package unnamed

import android.content.res.Resources
import io.reactivex.Observable

/** The heart-rate data field of a session, over the heart rate [heartRateDataProvider] reports. */
class HeartRateDataSources(private val heartRateDataProvider: HeartRateDataProvider) {

    fun create(): WorkoutBlockList =
        WorkoutBlockList(MetricValue(HeartRateDataType.INSTANCE, HeartRateViewData(heartRateDataProvider)))

    /** The latest heart rate as a label, "-" while none is known; late subscribers get the latest. */
    private class HeartRateViewData(provider: HeartRateDataProvider) : ViewData {
        private val latest: Observable<HeartRateLabel> by lazy {
            provider.observeHeartRate().map { HeartRateLabel(it.orNull()) }
                .startWith(HeartRateLabel(null)).replay(1).refCount()
        }

        override fun getViewData(): Observable<out VisualisationValueWrapper> = latest
    }

    private class HeartRateLabel(private val heartRate: HeartRate?) : ResourceText() {
        override fun getShortTitle(resources: Resources): String = HeartRateFormatter.format(heartRate)

        override fun getPrimaryResId(): Int? = R.string.live_heart_rate
    }
}
