/*
 * Creates ColumnAdapters that pair the workout-id and training-plan column adapter singletons.
 */
package unnamed;

public final class SettingsFactory {
  public static final ColumnAdapters createDefaultSettings() {
    return new ColumnAdapters(WorkoutIdColumnAdapter.INSTANCE, TrainingPlanColumnAdapter.INSTANCE);
  }
}
