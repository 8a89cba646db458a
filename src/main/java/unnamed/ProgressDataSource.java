package unnamed;

public interface ProgressDataSource extends ScopedResource {

  /**
   * All three queries take the same LocalWorkoutId key.
   */
  Query2<ProgressSummary> getSummaries(LocalWorkoutId key);

  Query2<ProgressPlan> getPlans(LocalWorkoutId key);

  Query2<ProgressSchedule> getSchedules(LocalWorkoutId key);

}
