package unnamed;

/**
 * Pauses and resumes a running session.
 */
public interface SessionControl {
    void pause();

    void resume();
}
