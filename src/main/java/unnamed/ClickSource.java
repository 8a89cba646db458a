/*
 * Exposes separate Unit streams for up and down clicks, alongside lifecycle.
 */
package unnamed;

import kotlin.Unit;
import io.reactivex.Observable;

public interface ClickSource extends Lifecycle {
    Observable<Unit> getUpClicks();

    Observable<Unit> getDownClicks();
}
