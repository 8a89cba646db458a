/*
 * Same adaptation as ErgometerSourceProvider: getPartProgressFlow hands back the wrapped
 * BatteryLevelSource's state stream exactly as that source provides it.
 */
package unnamed;

import io.reactivex.Observable;
import arrow.core.Option;

public final class HeartRateSourceProvider implements BatteryLevelProvider {
    public final BatteryLevelSource flow;

    public HeartRateSourceProvider(BatteryLevelSource flow) {
        this.flow = flow;
    }

    @Override
    public Observable<Option<BatteryLevel>> getPartProgressFlow() {
        return this.flow.getStateFlow();
    }
}
