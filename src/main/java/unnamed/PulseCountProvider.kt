package unnamed

import io.reactivex.Observable

/** The flywheel pulses the ergometer counts, one value per reporting interval. */
interface PulseCountProvider {
    fun observePulseCounts(): Observable<PulseCount>
}
