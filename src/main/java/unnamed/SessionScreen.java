/*
 * Declares a session screen state: dial data, data containers, click streams for pause and
 * confirm-stop, and a setter for the session action.
 */
package unnamed;

import java.util.List;
import kotlin.Unit;
import io.reactivex.Observable;

public interface SessionScreen extends SceneState {

    DialContract getSessionData();

    Observable<Unit> getConfirmStopClicks();

    Observable<Unit> getPauseClicks();

    List<DataContainer> getDataContainers();

    void setSessionAction(SessionAction action);

}
