package unnamed;

/** Takes the data type that one data field is to show. */
public interface DataFieldSetter {
    void recordViewDataType(DataViewKey dataViewKey, DataView2 viewDataType);
}
