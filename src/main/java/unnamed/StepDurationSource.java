package unnamed;

import java.time.Duration;

/**
 * Turns a number of dial steps into a duration (StepDurationProvider: 5 seconds a step), for the
 * rest goal of an interval.
 */
public interface StepDurationSource {
    Duration getStepDuration(int steps);
}
