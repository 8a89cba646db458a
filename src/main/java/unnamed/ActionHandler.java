package unnamed;

/**
 * Pairs a reset command with an observable stream of boolean values.
 */
public interface ActionHandler {
    void reset();

    Observable<Boolean> observeFlag();
}
