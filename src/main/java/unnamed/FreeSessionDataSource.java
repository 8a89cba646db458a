/*
 * Exposes a BatteryLevelSource's state stream, unchanged, as the part-progress flow of a
 * BatteryLevelProvider.
 */
package unnamed;

import io.reactivex.Observable;
import arrow.core.Option;

public final class FreeSessionDataSource implements BatteryLevelProvider {

    /**
     * Built by FreeSessionPresenterFactory.createSession around the same instance it gives to
     * SessionDataSources.
     */
    public final BatteryLevelSource sessionFlow;

    public FreeSessionDataSource(BatteryLevelSource sessionFlow) {
        this.sessionFlow = sessionFlow;
    }

    @Override
    public Observable<Option<BatteryLevel>> getPartProgressFlow() {
        // Part progress comes from the shared BatteryLevelSource state stream.
        return this.sessionFlow.getStateFlow();
    }
}
