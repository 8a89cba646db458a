package unnamed

import io.reactivex.Observable
import arrow.core.Option

class StrokeGraphGenerator(
    private val strokesProvider: StrokesProvider,
    private val processor: SpeedStrokeNormalizer,
    private val segmenter: TickSource,
    private val statsCalculator: SpeedLabelBuilder,
    private val extractor: PointExtractor = SampledPointExtractor(50)
) : ProfileSource {

    /**
     * Built on the first observeProfiles call and shared by every later caller.
     */
    private val graph = lazy {
        strokesProvider.observeStrokes().switchMap {
            val detailGraph = when (it) {
                is Result4.Failure -> {
                    it.exception
                    Option.empty<DetailGraph>()
                }
                is Result4.Success -> {
                    // Success with null data also yields an empty graph, because createGraph
                    // returns null for a null history.
                    Option.fromNullable(createGraph(it.data))
                }
            }
            Observable.h0(detailGraph)
        }
            .replay(1)
            .refCount()
    }

    override fun observeProfiles(): Observable<Option<DetailGraph>> = graph.value

    private fun createGraph(history: List<StrokesProvider.Stroke>?): DetailGraph? = history?.let { strokes ->
        val scale = statsCalculator.createScale(strokes)
        // With no strokes, the tick range falls back to one second.
        val ticks = segmenter.ticksFor(strokes.lastOrNull()?.elapsedTime ?: 1.seconds)
        val labels = scale.labels
        val speedGraph = strokes
            .let { processor.normalizeStrokes(it, scale.minSpeed, scale.maxSpeed) }
            .let { extractor.extract(it) }

        DetailGraph(ticks, labels, speedGraph)
    }

    companion object {
        fun create(strokesProvider: StrokesProvider): StrokeGraphGenerator = StrokeGraphGenerator(
            strokesProvider = strokesProvider,
            processor = SpeedStrokeNormalizer(),
            segmenter = AxisGenerator(ChartTickProvider()),
            statsCalculator = SpeedLabelBuilder(),
        )
    }
}
