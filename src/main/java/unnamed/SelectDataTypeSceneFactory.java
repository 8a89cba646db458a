/*
 * Factory contract creating a data-type selection scene for a DataViewKey and a listener.
 */
package unnamed;

public interface SelectDataTypeSceneFactory {
    SelectDataTypeScene create(DataViewKey productId, SelectDataTypeScene.Listener listener);
}
