package unnamed

import android.content.res.Resources
import io.reactivex.Observable

/**
 * The number of strokes rowed so far. Subscribers share one mapping of the counts and late ones get
 * the latest value.
 */
class StrokeCountViewData(private val strokeCount: Observable<Int>) : ViewData {
    private val stream: Observable<StrokeCountLabel> by lazy {
        strokeCount.map { StrokeCountLabel(it) }.replay(1).refCount()
    }

    override fun getViewData(): Observable<out VisualisationValueWrapper> = stream

    class StrokeCountLabel(private val strokeCount: Int) : ResourceText() {
        override fun getShortTitle(resources: Resources): String = strokeCount.toString()

        override fun getPrimaryResId(): Int? = R.string.live_strokes
    }
}
