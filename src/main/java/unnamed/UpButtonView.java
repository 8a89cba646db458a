/*
 * Declares an up button's click stream, a setter for its visibility and a stream of visibility
 * values.
 */
package unnamed;

import kotlin.Unit;
import io.reactivex.Observable;

public interface UpButtonView extends Lifecycle {

    Observable<Unit> getUpClicks();

    void setUpVisible(Boolean value);

    Observable<Boolean> getUpVisibility();
}
