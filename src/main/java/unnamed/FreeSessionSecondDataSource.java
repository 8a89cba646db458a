/*
 * Exposes a BatteryLevelSource's state stream, unchanged, as a BatteryLevelProvider part-progress
 * flow.
 */
package unnamed;

import io.reactivex.Observable;
import arrow.core.Option;

public final class FreeSessionSecondDataSource implements BatteryLevelProvider {

    /**
     * createSessionWithDefaultKey builds this around the same instance it passes to
     * SessionDataSources.
     */
    public final BatteryLevelSource sessionFlow;

    public FreeSessionSecondDataSource(BatteryLevelSource sessionFlow) {
        this.sessionFlow = sessionFlow;
    }

    @Override
    public Observable<Option<BatteryLevel>> getPartProgressFlow() {
        // Reads the same state stream as FreeSessionDataSource.
        return this.sessionFlow.getStateFlow();
    }
}
