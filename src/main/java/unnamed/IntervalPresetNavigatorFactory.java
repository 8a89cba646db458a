package unnamed;

/**
 * Makes the navigator that shows one saved interval plan and reports to the given listener.
 */
public interface IntervalPresetNavigatorFactory {
    IntervalPresetController create(IntervalPresetViewModel preset, IntervalPresetController.Listener listener);
}
