/*
 * Creates an ItemModel from the given ItemModel.Params.
 */
package unnamed;

public interface ModelFactory {
    ItemModel create(ItemModel.Params params);
}
