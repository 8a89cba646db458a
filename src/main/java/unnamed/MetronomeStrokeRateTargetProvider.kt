package unnamed

import arrow.core.Option
import io.reactivex.Observable

/** The stroke rate the metronome beats to while a part is rowed; none while no target applies. */
interface MetronomeStrokeRateTargetProvider {
    fun strokeRate(): Observable<Option<StrokeRate>>
}
