package unnamed;

import kotlin.Unit;
import io.reactivex.Observable;

/**
 * Lifecycle-bound source of retry and up click events, each emitted as a Unit.
 */
public interface ActionSource extends Lifecycle {
    Observable<Unit> retryClicks();

    Observable<Unit> upClicks();
}
