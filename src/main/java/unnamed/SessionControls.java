package unnamed;

import io.reactivex.Observable;
import kotlin.Unit;

/**
 * The clicks that end a session from its screen: back, and the confirmed stop.
 */
public interface SessionControls extends SceneState {
    Observable<Unit> getBackClicks();

    Observable<Unit> getConfirmStopClicks();
}
