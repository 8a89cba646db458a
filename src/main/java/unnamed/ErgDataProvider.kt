package unnamed

import arrow.core.Option
import io.reactivex.Observable

/** The rowing metrics an ergometer reports, one stream each. */
interface ErgDataProvider {
    fun strokeRate(): Observable<StrokeRate>

    fun energy(): Observable<Energy2>

    fun distance(): Observable<Distance>

    fun pace(): Observable<Option<Pace>>

    /** Flywheel pulses counted in each short interval. */
    fun pulseCount(): Observable<PulseCount>

    /** The number of strokes rowed so far. */
    fun intensity(): Observable<Int>

    fun power(): Observable<Power>
}
