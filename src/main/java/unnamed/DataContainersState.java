package unnamed;

import io.reactivex.Observable;
import kotlin.Unit;

/**
 * The state of a view of data fields that the scene watches: the user going back from it.
 */
public interface DataContainersState {
    Observable<Unit> getBackClicks();
}
