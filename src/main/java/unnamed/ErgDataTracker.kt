package unnamed

/** The energy expended between two readings of the ergometer's data. */
class ErgDataTracker(private val monitor: EnergyMonitor) : ExpendedEnergyProvider {
    override fun subscribe(onDataChange: (Energy2) -> Unit): Cancellable = monitor.subscribe(object : EnergyMonitor.Listener {
        override fun onValue(joulesPerSecond: Double) = onDataChange(Energy2.box(joulesPerSecond))
        override fun onDelta(joulesPerSecond: Double) {}
        override fun onCleared() {}
    })
}
