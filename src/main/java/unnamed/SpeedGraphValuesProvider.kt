package unnamed

import io.reactivex.Observable

/** The positions of the drives as they come in. */
interface SpeedGraphValuesProvider {
    fun getPositionFlow(): Observable<RawPosition>
}
