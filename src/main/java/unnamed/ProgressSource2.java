package unnamed;

import io.reactivex.Observable;
import arrow.core.Option;

public interface ProgressSource2 {
    /**
     * Stream of optional battery levels for the current part.
     */
    Observable<Option<BatteryLevel>> getPartProgressFlow();
}
