/*
 * Keeps a live list of scan results, one per device, ordered by signal strength, from which each
 * entry drops out once its expiry time passes. Each incoming result is folded into the list by
 * upsert; each new list then replaces the previous timers through switchMap, and combineTimeouts
 * keeps only entries whose timers have not fired. The output is shared and replays the latest list
 * to new subscribers.
 */
package unnamed

import arrow.core.Option
import arrow.core.toOption
import io.reactivex.Observable
import io.reactivex.Scheduler
import java.util.concurrent.TimeUnit

class ScanResultsMerger(
    private val scanResultsProvider: ScanResultsProvider,
    private val scheduler: Scheduler
) {
    /**
     * Built once; refCount subscribes upstream on the first subscriber and disposes it when the
     * last leaves, so the scan starts again from an empty list on the next subscription.
     */
    val scanResultsList: Observable<List<DeviceScanResult>> by lazy {
        scanResultsProvider.scanResults
            .scan(emptyList(), ::upsert)
            .switchMap(::combineTimeouts).replay(1).refCount()
    }

    private fun combineTimeouts(list: List<DeviceScanResult>): Observable<List<DeviceScanResult>> {
        return if (list.isEmpty())
            // combineLatest with no sources never emits a list, so an empty list is answered
            // directly.
            Observable.just(emptyList())
        else
            Observable.combineLatest(
                list.map(::timeoutFor)
            ) { array ->
                array.mapNotNull {
                    @Suppress("UNCHECKED_CAST")
                    (it as Option<DeviceScanResult>).orNull()
                }
            }
    }

    // Emits the result until its expiry moment, then an empty option
    private fun timeoutFor(scanResult: DeviceScanResult): Observable<Option<DeviceScanResult>> {
        // A result without expiresAt never expires and stays in the list.
        val timeout = scanResult.expiresAt ?: return Observable.just(scanResult.toOption())

        // Example: expiry 5000 ms after the scheduler's now gives a delay of 5000, so the result
        // is shown and then replaced by an empty option when the timer fires; a delay of zero or
        // less leaves it out at once.
        val delay = timeout.toInstant().toEpochMilli() - scheduler.now(TimeUnit.MILLISECONDS)
        return if (delay > 0)
            Observable.timer(delay, TimeUnit.MILLISECONDS, scheduler)
                .map { Option.empty<DeviceScanResult>() }
                .startWith(scanResult.toOption())
        else
            Observable.just(Option.empty<DeviceScanResult>())
    }

    private fun upsert(acc: List<DeviceScanResult>, next: DeviceScanResult): List<DeviceScanResult> {
        // A result from a device already listed replaces the old entry at its old position, so a
        // change of signal strength does not reorder the list.
        val existingIndex = acc.indexOfFirst { it.isSameDeviceAs(next) }
        if (existingIndex >= 0) {
            return acc.toMutableList()
                .apply {
                    this[existingIndex] = next
                }
        }

        // Example: strengths -40, -60, -80 and a new -50 give index 1, so the list becomes -40,
        // -50, -60, -80; the strict comparison places ties after existing equal entries.
        val insertionIndex = acc.indexOfFirst { next.signalStrength > it.signalStrength }
        if (insertionIndex >= 0) {
            return acc.toMutableList()
                .apply {
                    add(insertionIndex, next)
                }
        }

        // Reached for an empty list or a result weaker than every entry, which then goes last.
        return acc + next
    }
}
