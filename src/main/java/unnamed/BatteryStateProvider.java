/*
 * Supplies battery level updates as an Observable stream of optional BatteryLevel values.
 */
package unnamed;

import io.reactivex.Observable;
import arrow.core.Option;

public interface BatteryStateProvider {
   Observable<Option<BatteryLevel>> getStateFlow();
}
