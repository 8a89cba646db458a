/*
 * Formats durations as clock strings and whole-second counts. formatElapsed, formatHoursMinutes
 * and formatMinutesSecondsTenths return "-" for null. formatMinutesSeconds and
 * roundToSecondsString instead reject null through Kotlin's parameter check. The methods that take
 * a TrendDirection round half up, up or down, and throw NoWhenBranchMatchedException for any other
 * constant. The locals named millis hold whole seconds after rounding.
 */
package unnamed;

import kotlin.math.MathKt;
import java.time.Duration;

import java.util.Arrays;
import java.util.concurrent.TimeUnit;
import kotlin.jvm.internal.Intrinsics;
import kotlin.NoWhenBranchMatchedException;

public final class DurationFormatter2 {
    public static final DurationFormatter2 instance = new DurationFormatter2();

    public final String formatElapsed(Duration elapsed) {
        Object[] objArr;
        if (elapsed == null) {
            return "-";
        }
        // Rounds to the nearest second, so 1499 ms gives 1 and 1500 ms gives 2.
        long millis = MathKt.roundToLong(elapsed.toMillis() / 1000.0);
        long hours = DurationKt.ofSeconds(millis).toHours();
        long minutes = DurationKt.ofSeconds(millis).toMinutes() - TimeUnit.HOURS.toMinutes(hours);
        long seconds = (millis - TimeUnit.HOURS.toSeconds(hours)) - TimeUnit.MINUTES.toSeconds(minutes);

        String format;
        // Hours are shown only when non-zero. 1 h 2 min 5 s formats as "01:02:05", and 2 min 5 s
        // as "02:05".
        if (hours > 0L) {
            objArr = new Object[]{Long.valueOf(hours), Long.valueOf(minutes), Long.valueOf(seconds)};
            format = String.format("%02d:%02d:%02d", Arrays.copyOf(objArr, 3));
        } else {
            objArr = new Object[]{Long.valueOf(minutes), Long.valueOf(seconds)};
            format = String.format("%02d:%02d", Arrays.copyOf(objArr, 2));
        }
        Intrinsics.checkNotNullExpressionValue(format, "format(format, *args)");
        return format;
    }

    public final String formatHoursMinutes(Duration elapsed) {
        if (elapsed == null) {
            return "-";
        }
        long millis = MathKt.roundToLong(elapsed.toMillis() / 1000.0);
        long hours = DurationKt.ofSeconds(millis).toHours();
        long minutes = DurationKt.ofSeconds(millis).toMinutes() - TimeUnit.HOURS.toMinutes(hours);
        long secondsRemaining = (millis - TimeUnit.HOURS.toSeconds(hours)) - TimeUnit.MINUTES.toSeconds(minutes);

        // A remainder of 30 s or more rounds the minutes up. If that reaches 60, it carries into
        // the hours, so 0 h 59 min 45 s becomes "01:00".
        if (secondsRemaining >= 30) {
            minutes++;
        }

        if (minutes == 60L) {
            hours++;
            minutes = 0L;
        }

        Object[] objArr = {Long.valueOf(hours), Long.valueOf(minutes)};
        String format = String.format("%02d:%02d", Arrays.copyOf(objArr, 2));
        Intrinsics.checkNotNullExpressionValue(format, "format(format, *args)");
        return format;
    }

    public final String formatMinutesSeconds(Duration timestamp, TrendDirection roundingMode) {
        long millis;
        Intrinsics.checkNotNullParameter(timestamp, "duration");
        Intrinsics.checkNotNullParameter(roundingMode, "roundingMode");
        switch (roundingMode) {
            case Normal:
                // For 61,200 ms, Normal gives 61 s, Up gives 62 s and Down gives 61 s.
                millis = MathKt.roundToLong(timestamp.toMillis() / 1000.0);
                break;

            case Up:
                millis = (long)Math.ceil(timestamp.toMillis() / 1000.0);
                break;

            case Down:
                millis = (long)Math.floor(timestamp.toMillis() / 1000.0);
                break;

            default:
                throw new NoWhenBranchMatchedException();
        }

        long minutes = DurationKt.ofSeconds(millis).toMinutes();
        long secondsRemaining = millis - Duration.ofMinutes(minutes).getSeconds();

        Object[] objArr = new Object[]{Long.valueOf(minutes), Long.valueOf(secondsRemaining)};
        String format = String.format("%02d:%02d", Arrays.copyOf(objArr, 2));
        Intrinsics.checkNotNullExpressionValue(format, "format(format, *args)");
        return format;
    }

    public final long getSecondsOfMinute(Duration timestamp) {
        // Uses the seconds left after whole minutes; for 125 s this is 125 − 120 = 5.
        return timestamp.getSeconds() - (timestamp.toMinutes() * 60);
    }

    public final long getMillisOfSecond(Duration timestamp) {
        // Subtracts the whole seconds, expressed in milliseconds, from DurationKt.toMillisValue.
        return DurationKt.toMillisValue(timestamp) - (timestamp.getSeconds() * 1000);
    }

    public final String formatMinutesSecondsTenths(Duration timestamp, TrendDirection roundingMode) {
        double math;
        long minutes;
        long seconds;
        Intrinsics.checkNotNullParameter(roundingMode, "roundingMode");
        if (timestamp == null) {
            return "-";
        }

        minutes = timestamp.toMinutes();
        seconds = getSecondsOfMinute(timestamp);

        // Dividing the milliseconds within the second by 10 gives hundredths, and the two-digit
        // field shows that value.
        double millis = (double) getMillisOfSecond(timestamp) / 10.0d;
        switch (roundingMode) {

            case Normal:
                math = MathKt.roundToLong(millis);
                break;

            case Up:
                math = Math.ceil(millis);
                break;

            case Down:
                math = Math.floor(millis);
                break;

            default:
                throw new NoWhenBranchMatchedException();
        }

        long tenths = (long)math;

        // A sub-second part of 999 ms becomes 99.9, which Normal and Up round to 100. That carries
        // into the seconds, and 59 s then carries into the minutes, so 1:59.999 prints as
        // "02:00.00".
        if (tenths == 100L) {
            tenths = 0L;
            seconds++;
            if (seconds == 60L) {
                seconds = 0L;
                minutes++;
            }
        }

        Object[] objArr = new Object[]{Long.valueOf(minutes), Long.valueOf(seconds), Long.valueOf(tenths)};
        String format = String.format("%02d:%02d.%02d", Arrays.copyOf(objArr, 3));
        Intrinsics.checkNotNullExpressionValue(format, "format(format, *args)");
        return format;
    }

    public final String formatWithDefaultRounding(Duration duration) {
        return formatMinutesSecondsTenths(duration, TrendDirection.Normal);
    }

    public final String roundToSecondsString(Duration duration, TrendDirection roundingMode) {
        double math;
        Intrinsics.checkNotNullParameter(duration, "duration");
        Intrinsics.checkNotNullParameter(roundingMode, "roundingMode");
        switch (roundingMode) {
            case Normal:
                math = MathKt.roundToLong(duration.toMillis() / 1000.0);
                break;
            case Up:
                math = Math.ceil(duration.toMillis() / 1000.0);
                break;
            case Down:
                math = Math.floor(duration.toMillis() / 1000.0);
                break;
            default:
                throw new NoWhenBranchMatchedException();
        }
        // Returns the rounded seconds as a plain number, such as "62" for 61,200 ms rounded Up.
        return String.valueOf((long) math);
    }

    public final String format2(Duration duration) {
        return formatElapsed(duration);
    }
}
