package unnamed;

public interface ResultObserver extends ScopedResource {
  /**
   * Delivers a heart rate reading for the given local workout.
   */
  void onResultReceived(LocalWorkoutId resultId, Heartrate hr);
}
