/*
 * Supplies the dial's data as an observable stream of DialViewData values.
 */
package unnamed;

import io.reactivex.Observable;

public interface DialViewDataProvider {
    Observable<DialViewData> get();
}
