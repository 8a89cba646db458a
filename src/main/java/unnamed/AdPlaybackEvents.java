/*
 * Streams of Unit click events for skip, play, close and next, alongside Lifecycle.
 */
package unnamed;

import kotlin.Unit;
import io.reactivex.Observable;

public interface AdPlaybackEvents extends Lifecycle {
  Observable<Unit> getSkipClicks();

  Observable<Unit> getPlayClicks();

  Observable<Unit> getCloseClicks();

  Observable<Unit> getNextClicks();
}
