/*
 * Lifecycle view contract that exposes click and up-navigation click streams as Unit events.
 */
package unnamed;

import kotlin.Unit;
import io.reactivex.Observable;

public interface ErrorStateViewContract extends Lifecycle {

  public Observable<Unit> getClickEvents();

  public Observable<Unit> getUpClicks();
}
