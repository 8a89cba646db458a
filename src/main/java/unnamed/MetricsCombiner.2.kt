package unnamed

import java.time.Duration

/**
 * Combines all metrics supply into one.
 */
class MetricsCombiner<T1, T2, T3, T4, T5, T6, R> : Function6<T1, T2, T3, T4, T5, T6, R> {
    @Suppress("UNCHECKED_CAST")
    override fun apply(t1: T1, t2: T2, t3: T3, t4: T4, t5: T5, t6: T6): R {
        // Arguments must follow the combineLatest order: distance, stroke rate, duration, optional
        // pace, energy, power. Any other order fails the cast at runtime. An empty pace becomes a
        // null speed.
        return Data(t1 as Distance, t2 as StrokeRate, t3 as Duration, (t4 as Optional<Pace>).getOrNull(), t5 as Energy2, t6 as Power) as R
    }
}
