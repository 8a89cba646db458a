/*
 * Contract for an observable stream of VideoState lists, together with a clear operation.
 */
package unnamed;

import java.util.List;
import io.reactivex.Observable;

public interface SessionListSource {
    Observable<List<VideoState>> observeItems();

    void clear();
}
