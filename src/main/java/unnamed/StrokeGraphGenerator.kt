package unnamed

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
        strokesProvider.observeStrokes().K0 {
            val detailGraph = when (it) {
                is LoadState.Failure -> {
                    it.exception
                    Option.none<DetailGraph>()
                }
                is LoadState.Success -> {
                    // Success with null data also yields an empty graph, because createGraph
                    // returns null for a null history.
                    optionOf(createGraph(it.data))
                }
            }
            j14.h0(detailGraph)
        }
            .u0(1)
            .f1()
    }

    override fun observeProfiles(): j14<Option<DetailGraph>> = graph.value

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
