/*
 * Adapts a BatteryLevelSource to BatteryLevelProvider: getPartProgressFlow returns the source's
 * state stream unchanged, adding no mapping or caching.
 */
package unnamed;

import io.reactivex.Observable;
import arrow.core.Option;

public final class ErgometerSourceProvider implements BatteryLevelProvider {
    public final BatteryLevelSource flow;

    public ErgometerSourceProvider(BatteryLevelSource flow) {
        this.flow = flow;
    }

    @Override
    public Observable<Option<BatteryLevel>> getPartProgressFlow() {
        return this.flow.getStateFlow();
    }
}
