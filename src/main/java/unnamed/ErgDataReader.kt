/*
 * Turns the energy monitor's onCleared callback into a plain end-of-stroke notification, ignoring
 * its value and delta readings.
 */
package unnamed

/** The end-of-stroke events of the ergometer's data. */
class ErgDataReader(private val monitor: EnergyMonitor) : EndOfStrokeEventProvider {
    override fun subscribe(listener: () -> Unit): Cancellable = monitor.subscribe(object : EnergyMonitor.Listener {
        override fun onValue(joulesPerSecond: Double) {}
        override fun onDelta(joulesPerSecond: Double) {}
        override fun onCleared() = listener()
    })
}
