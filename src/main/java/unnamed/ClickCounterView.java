/*
 * Declares a counter view that can show, reset and clear a count and emits streams of up and down
 * clicks.
 */
package unnamed;

import kotlin.Unit;
import io.reactivex.Observable;

public interface ClickCounterView extends Lifecycle {
  void resetCount();

  void setCount(int count);

  void clearCount();

  Observable<Unit> getDownClicks();

  Observable<Unit> getUpClicks();
}
