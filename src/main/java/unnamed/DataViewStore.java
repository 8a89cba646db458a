/*
 * Stores a data view per key and streams the view for a key as an observable.
 */
package unnamed;

import io.reactivex.Observable;

public interface DataViewStore {
    Observable<DataView2> observe(DataViewKey dataViewKey);

    void put(DataViewKey dataViewKey, DataView2 dataView);
}
