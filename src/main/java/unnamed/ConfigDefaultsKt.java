/*
 * Builds a TrainingPlanColumnAdapters from four singleton adapters and converters, creating a new
 * holder on each call.
 */
package unnamed;

public final class ConfigDefaultsKt {
    public static final TrainingPlanColumnAdapters createDefaultConfig() {
        return new TrainingPlanColumnAdapters(TrainingPlanColumnAdapter.INSTANCE, DefaultScheduler.INSTANCE, IntervalBlocksJsonAdapter.INSTANCE, StringValueConverter.INSTANCE);
    }
}
