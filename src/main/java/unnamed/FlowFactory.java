/*
 * Builds an Observable stream of DataView2 values for a given DataViewKey.
 */
package unnamed;

import io.reactivex.Observable;

public interface FlowFactory {
    Observable<DataView2> createFlow(DataViewKey dataView);
}
