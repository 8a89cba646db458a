package unnamed;

public interface SelectDataTypeSceneFactory {
    /**
     * Implementations get the key and the listener for the scene they return.
     */
    DataViewScene createDataView(DataViewKey productId, DataViewScene.Listener listener);
}
