package unnamed

import arrow.core.Option
import io.reactivex.Observable

/**
 * The devices the scanners found, each with its connection state: the device of the active
 * connection is Connecting while its connection searches, Connected once it is ready and
 * ConnectionFailed when it failed; every other device is Disconnected.
 */
class ServiceListBuilder(
    private val scanResults: ScanResultsMerger,
    private val connectionManager: ConnectionManager<out RowerConnection2>
) {
    val serviceList: Observable<List<ServiceEntry>> by lazy {
        Observable.combineLatest(scanResults.scanResultsList, activeConnectionStates()) { results, active ->
            results.map { toEntry(it, active.orNull()) }
        }
    }

    private fun activeConnectionStates(): Observable<Option<Pair<ValueHolder3, RowerConnection2.SessionState>>> =
        connectionManager.getActiveConnectionObservable().switchMap { active ->
            val connection = active.orNull()
            if (connection == null) {
                Observable.just(Option.empty())
            } else {
                connection.connectionStates.map { Option.just(connection.deviceId to it) }
            }
        }

    private fun toEntry(result: DeviceScanResult, active: Pair<ValueHolder3, RowerConnection2.SessionState>?): ServiceEntry {
        val state = if (active != null && active.first == result.address) active.second else null
        val connectionState = when (state) {
            null, RowerConnection2.SessionState.Idle -> ServiceEntry.ConnectionState.Disconnected
            RowerConnection2.SessionState.Searching -> ServiceEntry.ConnectionState.Connecting
            RowerConnection2.SessionState.Ready -> ServiceEntry.ConnectionState.Connected
            is RowerConnection2.SessionState.Failed -> ServiceEntry.ConnectionState.ConnectionFailed
        }
        return ServiceEntry(result.address, result.service, result.name, connectionState, result.signalStrength)
    }
}
