/*
 * Counts pulse values since the last start-of-drive event. Both inputs are merged into one event
 * stream, and scan folds each event into a Drive: a start resets the count to zero but keeps the
 * last pulse value, and a pulse adds one and stores its value. Drives with count zero (the seed
 * and each reset) are filtered out. For example, start, 2.0, 3.0 emits (1, 2.0) and then (2, 3.0).
 */
package unnamed

import io.reactivex.Observable

class DriveTracker {
    fun trackDrives(
        startOfDriveEvents: Observable<Unit>,
        pulseValues: Observable<Double>
    ): Observable<Drive> {
        return Observable.merge<DriveEvent>(
            startOfDriveEvents.map<DriveEvent> { DriveEvent.StartEvent },
            pulseValues.map<DriveEvent.PulseValue> { DriveEvent.PulseValue(it) }
        )
            .scan<Drive>(
                Drive(0, 0.0),
                ::reduce
            )
            .filter { it.count != 0 }
    }

    private fun reduce(a: Drive, b: DriveEvent): Drive {
        return when (b) {
            is DriveEvent.StartEvent -> Drive(count = 0, pulseValue = a.pulseValue)
            is DriveEvent.PulseValue -> Drive(count = a.count + 1, pulseValue = b.value)
        }
    }

    data class Drive(val count: Int, val pulseValue: Double)

    private sealed class DriveEvent {
        data class PulseValue(val value: Double) : DriveEvent()
        object StartEvent : DriveEvent()
    }
}
