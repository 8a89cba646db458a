package unnamed;

/**
 * Builds the session screen of the workout-modes navigator for one kind of session: the full one
 * (with graphs, heart-rate zones and metronome) or the compact one.
 */
public interface DistanceSessionContract {
    TrainingSessionPresenter createSession(TrainingSessionPresenter.Listener listener);

    TrainingSessionPresenter createSessionWithDefaultKey(TrainingSessionPresenter.Listener listener);
}
