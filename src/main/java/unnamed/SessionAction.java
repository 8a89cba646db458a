package unnamed;

/**
 * Two actions a session can take. allActions returns a new array holding both on each call.
 */
public enum SessionAction {

    Pause,
    Stop;

    public static final SessionAction[] allActions() {
        return new SessionAction[]{Pause, Stop};
    }
}
