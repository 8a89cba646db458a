/*
 * Creates a WorkoutIntensityAdapter from the workout-id and intensity column adapter singletons.
 */
package unnamed;

public final class WorkoutIntensityAdapterFactory {
  public static final WorkoutIntensityAdapter createDefaultConfig() {
    return new WorkoutIntensityAdapter(WorkoutIdColumnAdapter.INSTANCE, IntensityColumnAdapter.INSTANCE);
  }
}
