package unnamed

import arrow.core.Option
import arrow.core.toOption
import io.reactivex.Observable
import io.reactivex.subjects.BehaviorSubject

/**
 * Keeps the data type chosen for each data field in memory only, for sessions whose choices are
 * not kept, such as the demo mode's. A field with no choice gives an empty Option.
 */
class DataViewCache : DataTypeStore {
    private val viewDataTypes = mutableMapOf<DataViewKey, DataView2>()
    private val changes = BehaviorSubject.createDefault(Unit)

    override fun observe(dataViewKey: DataViewKey): Observable<Option<DataView2>> =
        changes.map { synchronized(viewDataTypes) { viewDataTypes[dataViewKey] }.toOption() }.distinctUntilChanged()

    override fun update(dataViewKey: DataViewKey, viewDataType: DataView2) {
        synchronized(viewDataTypes) { viewDataTypes[dataViewKey] = viewDataType }
        changes.onNext(Unit)
    }
}
