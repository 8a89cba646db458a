package unnamed

/** Tells each distance rowed since the last report, e.g. the delta of two ergometer readings. */
fun interface TraveledDistanceProvider {
    fun subscribe(listener: (Distance) -> Unit): Cancellable
}
