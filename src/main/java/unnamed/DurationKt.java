/*
 * Builds java.time.Duration values from numbers and reads them back. Every builder ends in
 * ofMillis or ofNanos, which drop any fraction through longValue. The readers go through whole
 * milliseconds and then divide as double.
 */
package unnamed;

import java.time.Duration;

public final class DurationKt {

    public static final Duration ofMillis(final Number millis) {
        return Duration.ofMillis(millis.longValue());
    }

    public static final Duration ofSeconds(Number secs) {
        // For example, 1.5 becomes 1500.0, which ofMillis truncates to 1500 ms, and 0.0015 becomes
        // 1.5, which truncates to 1 ms.
        return ofMillis(secs.doubleValue()  * 1_000);
    }

    public static final Duration ofMinutes(int minutes) {
        return ofSeconds((double) minutes * 60);
    }

    public static final Duration ofMinutesInt(final int hours) {
        // Multiplies by 60 here, and ofMinutesLong multiplies by 60 again, so an argument of 2
        // gives 7200 seconds.
        return ofMinutesLong(hours * 60L);
    }

    public static final Duration ofMinutesLong(final long minutes) {
        return ofSeconds(minutes * 60);
    }

    public static final Duration ofNanos(final Number nanos) {
        return Duration.ofNanos(nanos.longValue());
    }

    /**
     * "Ratio" of 2 durations in floating point
     */
    public static final double ratio(final Duration duration, final Duration other) {
        // If other is under one millisecond, the divisor is 0 and the double division gives
        // Infinity or NaN instead of throwing.
        return (double)toMillisValue(duration) / toMillisValue(other);
    }

    public static final long toMillisValue(final Duration duration) {
        return duration.toMillis();
    }

    public static final double toMinutesValue(final Duration duration) {
        return toSecondsValue(duration) / 60;
    }

    public static final double toSecondsValue(final Duration duration) {
        return toMillisValue(duration) / 1_000.;
    }
}
