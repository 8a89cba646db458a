/*
 * Turns the stroke stream of a workout into a power-over-time graph. A failed result or a null
 * stroke list gives none. Otherwise buildGraph derives the power range and time ticks, scales the
 * strokes into points and samples them. The observable is built once, on first use.
 */
package unnamed

import java.time.Duration
import io.reactivex.Observable
import arrow.core.Option
import arrow.core.none
import arrow.core.toOption

class StrokeGraphProvider(
    private val strokesProvider: StrokesProvider,
    private val strokeMapper: PowerPointMapper,
    private val durationProvider: Generator,
    private val segmentProvider: Sampler = MaxPointsSampler(50),
) : ProfileSource {
    /**
     * replay(1).refCount() lets concurrent subscribers share one upstream subscription and gives
     * the latest Option to late subscribers.
     */
    private val graphLazy = lazy {
        strokesProvider.observeStrokes()
            .flatMap { strokes ->
            val result = when (strokes) {
                is Result4.Success -> { buildGraph(strokes.value).toOption() }
                is Result4.Failure -> { none() }
            }
            Observable.just(result)
        }
            .replay(1)
            .refCount()
    }

    override fun observeProfiles(): Observable<Option<DetailGraph>> = graphLazy.value

    private fun buildGraph(strokes: List<WorkoutDetailsSource.Workout.StrokeInfo>?): DetailGraph? {
        if (strokes == null) {
            return null
        }
        // Strokes without power count as 0 here; peakPower is null for an empty list or a peak
        // without power.
        val peakStroke = strokes.maxByOrNull { it.power?.value ?: 0 }

        val peakPower = peakStroke?.power?.value
        val page = PageLoader().loadPage(peakPower)
        val powerGraphRange = page.first
        val maxPower = page.second

        // The time axis ends at the last stroke's elapsed time; an empty list or a null time falls
        // back to one second.
        val maxElapsedTime = strokes.lastOrNull()?.elapsedTime ?: Duration.ofSeconds(1)
        val durationTicks = durationProvider.generate(maxElapsedTime)

        val dataPoints = strokeMapper.toDataPoints(maxPower, strokes)

        val segments = segmentProvider.sample(dataPoints)
        val graph = DetailGraph(durationTicks, powerGraphRange, segments)
        return graph
    }

    companion object {
        /**
         * Uses the default sampler, MaxPointsSampler(50).
         */
        fun create(strokesProvider: StrokesProvider) =
            StrokeGraphProvider(strokesProvider, PowerPointMapper(), AxisGenerator(ChartTickProvider()))
    }
}
