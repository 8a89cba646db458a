/*
 * Lifecycle-bound source exposing separate streams of up and down click events.
 */
package unnamed;

import kotlin.Unit;
import io.reactivex.Observable;

public interface UpClickSource3 extends Lifecycle {
    Observable<Unit> getDownClicks();

    Observable<Unit> getUpClicks();
}
