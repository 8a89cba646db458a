/*
 * Provides an observable, optional list of heart rate zone items.
 */
package unnamed;

import java.util.List;
import io.reactivex.Observable;
import arrow.core.Option;

public interface ItemsSource {
    Observable<Option<List<HeartRateZoneItem>>> getAvailableItems();
}
