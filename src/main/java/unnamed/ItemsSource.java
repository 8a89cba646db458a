package unnamed;

import java.util.List;

public interface ItemsSource {
    /**
     * Items arrive wrapped in an Option rather than as a bare list.
     */
    Observable<Option<List<Item>>> getAvailableItems();
}
