/*
 * Exposes loading of active services as an Observable that emits lists.
 */
package unnamed;

import java.util.List;
import io.reactivex.Observable;

public interface SessionsSource {
    Observable<List<ActiveService>> loadSessions();
}
