package unnamed

import io.reactivex.Observable

/**
 * The interval's place in its block ([IntervalBlockLabel], e.g. "2/5"). Subscribers share one
 * mapping of the positions and late ones get the latest value.
 */
class IntervalBlockViewData(private val block: Observable<BlockData>) : ViewData {
    private val stream: Observable<IntervalBlockLabel> by lazy {
        block.map { IntervalBlockLabel(it) }.replay(1).refCount()
    }

    override fun getViewData(): Observable<out VisualisationValueWrapper> = stream
}
