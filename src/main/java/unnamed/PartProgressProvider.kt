package unnamed

import io.reactivex.Observable

/** The progress of the session's current training plan part, one sample each time it changes. */
interface PartProgressProvider {
    fun observePartProgress(): Observable<RowerSample>
}
