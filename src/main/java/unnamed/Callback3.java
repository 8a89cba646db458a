package unnamed;

/**
 * Told when a piece of work has been done.
 */
public interface Callback3 {
    void onDone();
}
