/*
 * Exposes an RxJava Observable emitting RowerSample values for state observers.
 */
package unnamed;

import io.reactivex.Observable;

public interface StateObservable {
    Observable<RowerSample> observeState();
}
