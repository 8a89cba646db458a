/*
 * Converts a step count to a Duration at five seconds per step, so 12 steps give 60 seconds. The
 * int product wraps for counts above Integer.MAX_VALUE / 5.
 */
package unnamed;

import java.time.Duration;
import kotlin.jvm.internal.Intrinsics;

public final class StepDurationProvider implements StepDurationSource {
    @Override
    public Duration getStepDuration(int steps) {
        Duration duration = DurationExtensions.seconds(steps * 5);
        Intrinsics.checkNotNullExpressionValue(duration, "steps * 5).seconds");
        return duration;
    }
}
