package unnamed;

import io.reactivex.Observable;

/**
 * Toggles whether the demo mode entry shows, and streams that visibility.
 */
public interface ActionHandler {
    void toggleDemoModeVisibility();

    Observable<Boolean> flag();
}
