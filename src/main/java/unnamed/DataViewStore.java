package unnamed;

/**
 * Keyed store of DataView2 values: writers call put and readers subscribe with observe.
 */
public interface DataViewStore {
    Observable2<DataView2> observe(DataViewKey dataViewKey);

    void put(DataViewKey dataViewKey, DataView2 dataView);
}
