package unnamed

import arrow.core.Option
import io.reactivex.Observable

/**
 * Keeps the data type that the user chose for each data field; a field with no choice gives an
 * empty Option.
 */
interface DataTypeStore {
    fun observe(dataViewKey: DataViewKey): Observable<Option<DataView2>>

    fun update(dataViewKey: DataViewKey, viewDataType: DataView2)
}
