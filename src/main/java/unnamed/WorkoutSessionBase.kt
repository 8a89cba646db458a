package unnamed

import io.reactivex.Observable
import java.time.Duration

/**
 * A running rowing session: its live figures as streams, and stopping it.
 */
interface WorkoutSessionBase {
    val isStopped: Boolean

    fun stop()

    val strokes: Observable<DeviceStroke>

    val energy: Observable<Energy2>

    val elapsedTime: Observable<Duration>

    val distance: Observable<Distance>

    val strokeCount: Observable<Int>
}
