package unnamed;

import kotlinx.coroutines.flow.Flow;

/**
 * Interface for providing a stream of items.
 */
public interface ItemsProvider<T> {

    /** Returns the stream of items. */
    Flow<T> getItems();
}
