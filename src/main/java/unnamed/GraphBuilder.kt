package unnamed

import java.time.Duration
import unnamed.WorkoutDetailsSource.Workout.StrokeInfo as Stroke
import io.reactivex.Observable
import arrow.core.Option

/**
 * Observes raw strokes and builds a [DetailGraph] from them.
 *
 * For each stroke emission the builder:
 * 1. Validates that strokes contain non-null data and that fallback is enabled
 * 2. Computes time-axis ticks via [durationMapper]
 * 3. Computes bucket ticks via [Segmenter]
 * 4. Maps raw [Stroke] data via [StrokePointMapper]
 * 5. Samples the mapped data via [Sampler]
 * 6. Assembles the composite and replays the latest one to late subscribers
 */
class GraphBuilder(
    private val graphStrokesProvider: StrokesProvider,
    private val strokesProvider: StrokePointMapper,
    private val durationMapper: Generator,
    private val segmenter: Segmenter,
    private val sampler: Sampler = MaxPointsSampler(50),
    val bucketSize: unnamed.HeartRate = HeartRate(40),
) : ProfileSource {

    /**
     * Built lazily so every subscriber shares one upstream subscription, which stays open only
     * while at least one subscriber is attached.
     */
    private val graph by lazy {
        graphStrokesProvider.observeStrokes()
            .flatMap { result ->
                Observable.just(
                    when (result) {
                        is Result4.Failure -> Option.empty()
                        is Result4.Success -> Option.fromNullable(buildFrame(result.value))
                    }
                )
            }
            .replay(1).refCount()
    }

    override fun observeProfiles(): Observable<Option<DetailGraph>> = graph

    /**
     * Builds a DetailGraph from the current stroke list, or `null` when
     * inputs are invalid (null/empty strokes, no stroke data, or fallback
     * disabled via [FeatureFlags]).
     */
    fun buildFrame(strokes: List<Stroke>?): DetailGraph? {
        if (strokes.isNullOrEmpty()) return null
        if (!strokes.any { it.heartRate != null }) return null
        if (!FeatureFlags.isFallbackEnabled) return null

        // The check above guarantees at least one stroke has data, so the `!!` and `maxOf` cannot
        // fail here.
        val maxDataSize = strokes.filter { it.heartRate != null }
            .maxOf { it.heartRate!!.bpm }

        // The list is non-empty here, so only a null `elapsedTime` on the last stroke triggers the
        // one-second default.
        val elapsedTime = strokes.lastOrNull()?.elapsedTime ?: Duration.ofSeconds(1)

        val axisTicks = durationMapper.generate(elapsedTime)
        // The same bucket size and maximum go to the segmenter and the mapper, so bucket ticks and
        // points line up.
        val bucketTicks = segmenter.segment(bucketSize.bpm, maxDataSize)
        val points = strokesProvider.toStrokePoints(strokes, bucketSize.bpm, maxDataSize)
        val sampled = sampler.sample(points)

        return DetailGraph(axisTicks, bucketTicks, sampled)
    }

    companion object {
        /**
         * Uses the default sampler (50 points) and bucket size (40).
         */
        fun create(graphStrokesProvider: StrokesProvider): GraphBuilder {
            return GraphBuilder(
                graphStrokesProvider,
                StrokePointMapper(),
                AxisGenerator(ChartTickProvider()),
                Segmenter()
            )
        }
    }
}
