/*
 * Exposes a stream of TimeOffset values for subscribers to observe.
 */
package unnamed;

import io.reactivex.Observable;

public interface StateProvider {
    Observable<TimeOffset> stateStream();
}
