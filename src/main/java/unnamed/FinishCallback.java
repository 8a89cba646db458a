package unnamed;

/**
 * Called once when a session has run to its end, before its result is shown.
 */
public interface FinishCallback {
    void onFinished();
}
