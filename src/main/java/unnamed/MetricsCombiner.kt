/*
 * Builds a SessionMetrics from six positional values for RxJava's combineLatest. It casts each
 * value to its metric type and turns the pace Option into a nullable Pace.
 */
package unnamed

import java.time.Duration
import arrow.core.Option
import io.reactivex.functions.Function6

class MetricsCombiner<T1 : Any, T2 : Any, T3 : Any, T4 : Any, T5 : Any, T6 : Any, R : Any>(): Function6<T1, T2, T3, T4, T5, T6, R> {
  override fun apply(t1: T1, t2: T2, t3: T3, t4: T4, t5: T5, t6: T6): R {
    return SessionMetrics(
        totalDistance = t1 as Distance,
        strokeRate = t2 as StrokeRate,
        duration = t3 as Duration,
        speed = (t4 as Option<Pace>).orNull(),
        energy = t5 as Energy2,
        power =  t6 as Power
    ) as R
  }
}
