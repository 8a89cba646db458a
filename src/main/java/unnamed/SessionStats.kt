package unnamed

import io.reactivex.Observable
import java.time.Duration

/**
 * The figures the session stats data fields show: strokes rowed, time since the start, time
 * rowed and distance.
 */
interface SessionStats {
    val stepCount: Observable<Int>

    val elapsedTime: Observable<Duration>

    val activeTime: Observable<Duration>

    val distance: Observable<Distance>
}
