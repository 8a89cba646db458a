/*
 * Adapts a BatteryLevelSource to BatteryLevelProvider for createSessionWithDefaultKey;
 * getPartProgressFlow returns the source's state stream unchanged.
 */
package unnamed;

import io.reactivex.Observable;
import arrow.core.Option;

public final class WorkoutViewDataProviderB implements BatteryLevelProvider {
    public final BatteryLevelSource sessionFlow;

    public WorkoutViewDataProviderB(BatteryLevelSource sessionFlow) {
        this.sessionFlow = sessionFlow;
    }

    @Override
    public Observable<Option<BatteryLevel>> getPartProgressFlow() {
        return this.sessionFlow.getStateFlow();
    }
}
