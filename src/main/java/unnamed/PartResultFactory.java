/*
 * Builds a PartResult from a part number, an elapsed Duration and a Distance, and exposes that as
 * a shared three-argument Kotlin function so it can serve as the default mapper for the
 * part-results query.
 */
package unnamed;

import java.time.Duration;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;
import kotlin.jvm.functions.Function3;

public final class PartResultFactory extends Lambda implements Function3 {
    public static final PartResultFactory INSTANCE = new PartResultFactory();

    public PartResultFactory() {
        super(3);
    }

    public final PartResult createPartResult(long partNumber, Duration elapsed_time_millis, Distance distance_millimeters) {
        Intrinsics.checkNotNullParameter(elapsed_time_millis, "elapsed_time_millis");
        Intrinsics.checkNotNullParameter(distance_millimeters, "distance_millimeters");
        return new PartResult(partNumber, elapsed_time_millis, distance_millimeters);
    }

    @Override
    public Object invoke(Object o, Object o1, Object o2) {
        // Generic entry point: the first argument may be any Number and is widened to long, while
        // the other two are cast, throwing ClassCastException on a wrong type.
        return createPartResult(((Number) o).longValue(), (Duration) o1, (Distance) o2);
    }
}
