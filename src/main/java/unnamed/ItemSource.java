/*
 * Contract for anything that supplies a stream of DetailsItem values.
 */
package unnamed;

import io.reactivex.Observable;

public interface ItemSource {
    Observable<DetailsItem> items();
}
