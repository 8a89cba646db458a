package unnamed;

public interface FlowFactory {
    /**
     * Builds a stream of flow updates for the given data view key.
     */
    Observable2<FlowUpdate> createFlow(DataViewKey dataView);
}
