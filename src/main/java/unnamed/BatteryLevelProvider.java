/*
 * Exposes RxJava stream of optional BatteryLevel values through getPartProgressFlow.
 */
package unnamed;

import io.reactivex.Observable;
import arrow.core.Option;

public interface BatteryLevelProvider {
    Observable<Option<BatteryLevel>> getPartProgressFlow();
}
