package unnamed;

public final class ConfigFactory2 {
  /**
   * Returns a new adapter on each call, combining the two singleton column adapters.
   */
  public static final WorkoutIntensityAdapter createDefaultConfig() {
    return new WorkoutIntensityAdapter(WorkoutIdColumnAdapter.INSTANCE, IntensityColumnAdapter.INSTANCE);
  }
}
