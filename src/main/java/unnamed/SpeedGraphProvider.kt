package unnamed

import io.reactivex.Observable

/** The speeds that a speed graph draws, and the range of speeds that its height spans. */
interface SpeedGraphProvider {
    data class Range(val minSpeed: Pace, val maxSpeed: Pace)

    fun range(): Observable<Range>

    fun speedStream(): Observable<Pace>
}
