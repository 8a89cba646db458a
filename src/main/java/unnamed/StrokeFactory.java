/*
 * Builds a Stroke from six per-stroke values and serves as the shared six-argument mapper for the
 * strokes query. Elapsed time, distance and stroke rate are checked as non-null. Pace, power and
 * heart rate may be null and pass through unchanged, matching the strokes columns that
 * StrokeMapper treats as optional.
 */
package unnamed;

import java.time.Duration;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;
import kotlin.jvm.functions.Function6;

public final class StrokeFactory extends Lambda<Stroke> implements Function6<Duration, Distance, Pace, StrokeRate, Power, HeartRate, Stroke> {
    public static final StrokeFactory INSTANCE = new StrokeFactory();

    public StrokeFactory() {
        super(6);
    }

    @Override
    public final Stroke invoke(Duration elapsed_time_millis, Distance traveled_distance_millimeters, Pace pace, StrokeRate strokes_per_minute, Power power, HeartRate heartRate) {
        Intrinsics.checkNotNullParameter(elapsed_time_millis, "elapsed_time_millis");
        Intrinsics.checkNotNullParameter(traveled_distance_millimeters, "traveled_distance_millimeters");
        Intrinsics.checkNotNullParameter(strokes_per_minute, "strokes_per_minute");
        return new Stroke(elapsed_time_millis, traveled_distance_millimeters, pace, strokes_per_minute, power, heartRate);
    }
}
