package unnamed;

import io.reactivex.Observable;

/**
 * Pairs a reset command with an observable stream of boolean values.
 */
public interface ActionHandler {
    void reset();

    Observable<Boolean> observeFlag();
}
