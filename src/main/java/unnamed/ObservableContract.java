/*
 * SceneState extension that gives a Unit stream for a given HttpError.
 */
package unnamed;

import kotlin.Unit;
import io.reactivex.Observable;

public interface ObservableContract extends SceneState {

  public Observable<Unit> observeState(HttpError httpError);
}
