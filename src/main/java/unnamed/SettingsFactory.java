package unnamed;

public final class SettingsFactory {
  /**
   * Returns a new adapter on each call, combining the two singleton column adapters.
   */
  public static final WorkoutTrainingPlansAdapter createDefaultSettings() {
    return new WorkoutTrainingPlansAdapter(WorkoutIdColumnAdapter.INSTANCE, TrainingPlanColumnAdapter.INSTANCE);
  }
}
