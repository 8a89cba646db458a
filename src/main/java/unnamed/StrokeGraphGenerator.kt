/*
 * Turns the stroke history stream into an optional detail graph. Failures and null histories
 * become empty, while successes are scaled, normalized and sampled. The stream is built lazily on
 * the first observeProfiles call and then shared, replaying the latest graph to subscribers while
 * any remain.
 */
package unnamed

import io.reactivex.Observable
import arrow.core.Option
import java.time.Duration

class StrokeGraphGenerator(
    private val strokesProvider: StrokesProvider,
    private val processor: SpeedStrokeNormalizer,
    private val segmenter: Generator,
    private val statsCalculator: SpeedLabelBuilder,
    private val extractor: Sampler = MaxPointsSampler(50)
) : ProfileSource {

    private val graph = lazy {
        // switchMap follows only the most recent stroke result.
        strokesProvider.observeStrokes().switchMap {
            val detailGraph = when (it) {
                is Result4.Failure -> {
                    it.error
                    Option.empty<DetailGraph>()
                }
                is Result4.Success -> {
                    Option.fromNullable(createGraph(it.value))
                }
            }
            Observable.just(detailGraph)
        }
            .replay(1)
            .refCount()
    }

    override fun observeProfiles(): Observable<Option<DetailGraph>> = graph.value

    private fun createGraph(history: List<WorkoutDetailsSource.Workout.StrokeInfo>?): DetailGraph? = history?.let { strokes ->
        val scale = statsCalculator.createScale(strokes)
        // Ticks span the last stroke's elapsed time, or one second when the history is empty.
        val ticks = segmenter.generate(strokes.lastOrNull()?.elapsedTime ?: Duration.ofSeconds(1))
        val labels = scale.labels
        // Normalization uses the min and max speed from the same scale that supplies the labels,
        // so points and labels share one range.
        val speedGraph = strokes
            .let { processor.normalizeStrokes(it, scale.minSpeed, scale.maxSpeed) }
            .let { extractor.sample(it) }

        DetailGraph(ticks, labels, speedGraph)
    }

    companion object {
        /**
         * Builds a generator with the default normalizer, axis generator, label builder and
         * MaxPointsSampler(50).
         */
        fun create(strokesProvider: StrokesProvider): StrokeGraphGenerator = StrokeGraphGenerator(
            strokesProvider = strokesProvider,
            processor = SpeedStrokeNormalizer(),
            segmenter = AxisGenerator(ChartTickProvider()),
            statsCalculator = SpeedLabelBuilder(),
        )
    }
}
