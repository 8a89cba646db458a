package unnamed

import arrow.core.Option
import io.reactivex.Observable
import java.time.Duration

/**
 * A running row workout: its live figures and finish events as streams, and stopping it.
 */
interface WorkoutEventSource {
    val finishEventsOutput: Observable<FinishEventSource.FinishEvent>

    fun getProgressOutput(): Observable<Option<RowerSample>>

    fun getStrokesOutput(): Observable<DeviceStroke>

    fun getEnergyOutput(): Observable<Energy2>

    fun getDurationOutput(): Observable<Duration>

    fun getStrokeCountOutput(): Observable<Int>

    fun getDistanceOutput(): Observable<Distance>

    fun isFinished(): Boolean

    fun stop()
}
