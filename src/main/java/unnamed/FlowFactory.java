package unnamed;

import io.reactivex.Observable;

public interface FlowFactory {
    /**
     * Builds a stream of flow updates for the given data view key.
     */
    Observable<FlowUpdate> createFlow(DataViewKey dataView);
}
