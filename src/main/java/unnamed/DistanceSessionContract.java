package unnamed;

/**
 * Builds the session screen of the workout-modes navigator for one kind of session: the full one
 * (with graphs, heart-rate zones and metronome) or the compact one.
 */
public interface DistanceSessionContract {
    SessionController2 createSession(SessionController2.Listener listener);

    SessionController2 createSessionWithDefaultKey(SessionController2.Listener listener);
}
