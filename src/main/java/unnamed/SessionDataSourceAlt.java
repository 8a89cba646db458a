/*
 * Forwards battery levels from a BatteryLevelSource. Every getPartProgressFlow call yields a newly
 * built getStateFlow stream.
 */
package unnamed;

import io.reactivex.Observable;
import arrow.core.Option;

public final class SessionDataSourceAlt implements BatteryLevelProvider {
    public final BatteryLevelSource sessionFlow;

    public SessionDataSourceAlt(BatteryLevelSource sessionFlow) {
        this.sessionFlow = sessionFlow;
    }

    @Override
    public Observable<Option<BatteryLevel>> getPartProgressFlow() {
        return this.sessionFlow.getStateFlow();
    }
}
