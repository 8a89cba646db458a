package unnamed;

import io.reactivex.Observable;
import kotlin.Unit;

/**
 * The clicks of a session screen that the session presenter follows: its session action (pause),
 * resume, back presses and confirmed stops.
 */
public interface SessionView extends SceneState {
    Observable<Unit> getSessionActionClicks();

    Observable<Unit> getResumeSessionClicks();

    Observable<Unit> getBackPresses();

    Observable<Unit> getConfirmStopClicks();
}
