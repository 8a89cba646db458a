/*
 * Formats a nullable fraction as a whole-number percentage string, returning "-" for null; one
 * shared INSTANCE is used.
 */
package unnamed;

import java.util.Arrays;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.StringCompanionObject;
import kotlin.math.MathKt;

/**
 * Formats fractions as whole-number percentages, or "-" when there is no value.
 */
public final class PercentFormatter {
    public static final PercentFormatter INSTANCE = new PercentFormatter();

    public final String format(final Float v) {
        if (v == null) {
            return "-";
        } else {
            StringCompanionObject locales = StringCompanionObject.INSTANCE;
            // The fraction is scaled by 100, rounded and made positive, then padded to width 2,
            // e.g. 0.256 gives "26%", -0.07 gives " 7%" and 1.5 gives "150%".
            String format = String.format("%2d%%",
                    Arrays.copyOf(new Object[]{Integer.valueOf(Math.abs(MathKt.roundToInt(v * 100)))}, 1));
            Intrinsics.checkNotNullExpressionValue(format, "format(format, *args)");
            return format;
        }
    }
}
