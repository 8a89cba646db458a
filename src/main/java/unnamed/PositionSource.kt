package unnamed

import io.reactivex.Observable

/** The points of the drive graph as they come in: x along the drive, y the value there. */
interface PositionSource {
    fun observePosition(): Observable<Position>

    data class Position(val x: Float, val y: Float)
}
