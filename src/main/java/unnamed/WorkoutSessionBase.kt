/*
 * Each live figure is its own RxJava Observable, so a screen subscribes only to what it shows.
 * samples wraps each value in an arrow Option and can emit an empty one. finishEvents, a Single,
 * yields at most one event.
 */
package unnamed

import arrow.core.Option
import io.reactivex.Observable
import io.reactivex.Single
import java.time.Duration

/**
 * A running rowing session: its live figures as streams, and stopping it.
 */
interface WorkoutSessionBase : StoppableSession {
    val isStopped: Boolean

    override fun stop()

    val strokes: Observable<DeviceStroke>

    val energy: Observable<Energy2>

    val elapsedTime: Observable<Duration>

    val distance: Observable<Distance>

    val strokeCount: Observable<Int>

    val workoutTime: Observable<Duration>

    val samples: Observable<Option<RowerSample>>

    val finishEvents: Single<WorkoutSession2.FinishEvent>
}
