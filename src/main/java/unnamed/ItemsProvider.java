package unnamed;

/**
 * Interface for providing a stream of items.
 */
public interface ItemsProvider {

    /** Returns the stream of items. */
    ValueStream<ItemsState> getItems();
}
