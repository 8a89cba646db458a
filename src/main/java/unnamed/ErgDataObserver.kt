package unnamed

/** The distance rowed between two readings of the ergometer's data. */
class ErgDataObserver(private val monitor: EnergyMonitor) : TraveledDistanceProvider {
    override fun subscribe(listener: (Distance) -> Unit): Cancellable = monitor.subscribe(object : EnergyMonitor.Listener {
        override fun onValue(joulesPerSecond: Double) {}
        override fun onDelta(joulesPerSecond: Double) = listener(Distance.of(joulesPerSecond))
        override fun onCleared() {}
    })
}
