package unnamed

/** The heart-rate monitors the app reaches: the one connected and those found by scanning. */
class HeartRateDevices(
    private val connectionManager: ConnectionManager<HeartRateConnection>,
    private val scanner: ScanResultsProvider
) {
    fun heartRateState(): ConnectionManager<HeartRateConnection> = connectionManager

    fun heartRateScanner(): ScanResultsProvider = scanner
}
