/*
 * Adapts a BatteryLevelSource to BatteryLevelProvider, and createSession passes it to the
 * presenter; getPartProgressFlow returns the source's state stream unchanged.
 */
package unnamed;

import io.reactivex.Observable;
import arrow.core.Option;

public final class WorkoutViewDataProviderA implements BatteryLevelProvider {
    public final BatteryLevelSource sessionFlow;

    public WorkoutViewDataProviderA(BatteryLevelSource sessionFlow) {
        this.sessionFlow = sessionFlow;
    }

    @Override
    public Observable<Option<BatteryLevel>> getPartProgressFlow() {
        return this.sessionFlow.getStateFlow();
    }
}
