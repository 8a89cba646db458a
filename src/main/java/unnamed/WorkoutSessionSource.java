package unnamed;

/**
 * Builds the navigator that runs one workout session, telling the listener when the session ends
 * or is cancelled.
 */
public interface WorkoutSessionSource {
    Navigator create(SessionListener listener);

    interface SessionListener {
        void onFinished();

        void onCancelled();
    }
}
