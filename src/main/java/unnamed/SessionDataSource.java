/*
 * Battery-level provider that forwards to a BatteryLevelSource. Each getPartProgressFlow call
 * builds a fresh battery stream through getStateFlow.
 */
package unnamed;

import io.reactivex.Observable;
import arrow.core.Option;

public final class SessionDataSource implements BatteryLevelProvider {
    public final BatteryLevelSource sessionFlow;

    public SessionDataSource(BatteryLevelSource sessionFlow) {
        this.sessionFlow = sessionFlow;
    }

    @Override
    public Observable<Option<BatteryLevel>> getPartProgressFlow() {
        return this.sessionFlow.getStateFlow();
    }
}
