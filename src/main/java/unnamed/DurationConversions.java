package unnamed;

import java.time.Duration;
import kotlin.jvm.internal.Intrinsics;

public final class DurationConversions {
    public static final TimeSpan toInternalDuration(final Duration duration) {
        Intrinsics.checkNotNullParameter(duration, "<this>");
        return TimeSpans.ofMillis(duration.toMillis());
    }

    public static final Duration toJavaDuration(final TimeSpan timeSpan) {
        Intrinsics.checkNotNullParameter(timeSpan, "<this>");
        final Duration ofNanos = JavaDurations.ofNanos(timeSpan.toNanoseconds());
        Intrinsics.checkNotNullExpressionValue(ofNanos, "nanoseconds.nanoseconds");
        return ofNanos;
    }
}
