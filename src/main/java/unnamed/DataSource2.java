package unnamed;

/**
 * Supplies workout summaries as an observable stream that can be reset.
 */
public interface DataSource2 {

  Observable2<WorkoutSummaries> getStream();

  void reset();
}
