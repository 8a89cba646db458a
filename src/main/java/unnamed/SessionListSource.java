package unnamed;

import java.util.List;

/**
 * Exposes a stream of VideoState lists and a clear() operation.
 */
public interface SessionListSource {
    Observable2<List<VideoState>> observeItems();

    void clear();
}
