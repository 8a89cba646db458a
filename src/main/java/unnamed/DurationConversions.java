/*
 * Converts between java.time.Duration, Duration2 nanosecond spans and Distance millisecond values,
 * working at whole-millisecond precision on most paths.
 */
package unnamed;

import java.time.Duration;
import kotlin.jvm.internal.Intrinsics;

public final class DurationConversions {
    /**
     * Drops any sub-millisecond part before scaling: 1.5 ms becomes 1 ms, stored as 1,000,000 ns.
     */
    public static final Duration2 toInternalDuration(final Duration duration) {
        Intrinsics.checkNotNullParameter(duration, "<this>");
        return new Duration2(duration.toMillis() * 1000000L);
    }

    public static final Duration toJavaDuration(final Duration2 timeSpan) {
        Intrinsics.checkNotNullParameter(timeSpan, "<this>");
        // Keeps full nanosecond precision, unlike the reverse conversion.
        final Duration ofNanos = Duration.ofNanos(timeSpan.getNanoseconds());
        Intrinsics.checkNotNullExpressionValue(ofNanos, "nanoseconds.nanoseconds");
        return ofNanos;
    }

   public static final Distance secondsToDuration(Number number) {
      Intrinsics.checkNotNullParameter(number, "<this>");
      return secondsToDurationTruncated(number.doubleValue());
   }

   /**
    * Multiplies seconds by 1000 and truncates toward zero: 1.2345 s gives 1234 ms.
    */
   public static final Distance secondsToDurationTruncated(Number number) {
      Intrinsics.checkNotNullParameter(number, "<this>");
      return millisToDuration((long)(number.doubleValue() * 1000));
   }

   public static final Distance millisToDuration(long value) {
      return new Distance(value);
   }

   /** The duration in whole milliseconds, the unit that fromNumber and fromInt read back. */
   public static final long toLong(Duration duration) {
      return duration.toMillis();
   }

   /**
    * longValue truncates fractional input, so 2.9 gives a 2 ms Duration.
    */
   public static final Duration fromNumber(Number millis) {
      return Duration.ofMillis(millis.longValue());
   }

   public static final Duration fromInt(Integer millis) {
      return fromNumber(millis);
   }
}
