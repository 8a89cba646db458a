/*
 * Builds a new WorkoutColumnAdapters from the shared id, timestamp and duration adapter
 * singletons.
 */
package unnamed;

public final class DefaultComponents {
    public static final WorkoutColumnAdapters createComponents() {
        return new WorkoutColumnAdapters(WorkoutIdColumnAdapter.INSTANCE, TimestampColumnAdapter.INSTANCE, DurationColumnAdapter.INSTANCE);
    }
}
