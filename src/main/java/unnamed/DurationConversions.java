package unnamed;

import j$.time.Duration;

public final class DurationConversions {
    public static final TimeSpan toInternalDuration(final Duration duration) {
        NullChecks.checkParameter(duration, "<this>");
        return TimeSpans.ofMillis(duration.toMillis());
    }

    public static final Duration toJavaDuration(final TimeSpan timeSpan) {
        NullChecks.checkParameter(timeSpan, "<this>");
        final Duration ofNanos = JavaDurations.ofNanos(timeSpan.toNanoseconds());
        NullChecks.checkExpression(ofNanos, "nanoseconds.nanoseconds");
        return ofNanos;
    }
}
