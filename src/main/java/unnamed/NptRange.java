/*
 * Holds a start and end time in milliseconds, parsed from an "npt=start-end" range header, with a
 * fixed marker value for an open end. parseNpt maps "now" to 0, converts seconds to milliseconds
 * and requires any end to lie after the start. formatNpt writes a start time back as seconds with
 * three decimals.
 */
package unnamed;

import java.util.regex.Matcher;
import java.util.regex.Pattern;

public final class NptRange {
    /**
     * Its end is the same open-end marker that isOpenEnded tests for.
     */
    public static final NptRange ZERO_RANGE = new NptRange(0, -9223372036854775807L);
    public static final Pattern NPT_PATTERN = Pattern.compile("npt=([.\\d]+|now)\\s?-\\s?([.\\d]+)?");
    public final long endMs;
    public final long startMs;

    public NptRange(long startMs, long endMs) {
        this.startMs = startMs;
        this.endMs = endMs;
    }

    public static String formatNpt(long timeMs) {
        return Util.format("npt=%.3f-", timeMs / 1000.0);
    }

    public static NptRange parseNpt(String nptRangeHeader) throws ApiException {
        Matcher matcher = NPT_PATTERN.matcher(nptRangeHeader);
        Preconditions.checkArgument(matcher.matches());
        String startNptString = Preconditions.checkNotNull(matcher.group(1));
        // Example: "12.5" gives 12500 ms. Parsing goes through float, so large or very precise
        // values lose precision.
        long startMs = startNptString.equals("now") ? 0L : (long) (Float.parseFloat(startNptString) * 1000.0f);
        String endNptString = matcher.group(2);
        long endMs = -9223372036854775807L;
        if (endNptString != null) {
            try {
                endMs = (long) (Float.parseFloat(endNptString) * 1000.0f);
                // This check sits inside the try but does not throw a NumberFormatException, so a
                // failing check is not turned into the retryable error.
                Preconditions.checkArgument(endMs > startMs);
            } catch (NumberFormatException e) {
                throw ApiException.createRetryableServerError(endNptString, e);
            }
        }
        return new NptRange(startMs, endMs);
    }

    public long getDurationMs() {
        // For an open-ended range this subtracts from the marker value and gives a large negative
        // number, so check isOpenEnded first.
        return this.endMs - this.startMs;
    }

    public boolean isOpenEnded() {
        return this.endMs == -9223372036854775807L;
    }
}
