package unnamed;

import java.util.Arrays;
import kotlin.jvm.internal.Intrinsics;

/**
 * Formats fractions as whole-number percentages, or "-" when there is no value.
 */
public final class PercentFormatter {
    public static final PercentFormatter INSTANCE = new PercentFormatter();

    public final String format(final Float v) {
        if (v == null) {
            return "-";
        } else {
            Locales locales = Locales.INSTANCE;
            // Sign is dropped after rounding, so -0.256 gives "26%"; %2d pads one digit, so 0.05
            // gives " 5%".
            String format = String.format("%2d%%",
                    Arrays.copyOf(new Object[]{Integer.valueOf(Math.abs(MathUtils.roundToInt(v * 100)))}, 1));
            Intrinsics.checkNotNullExpressionValue(format, "format(format, *args)");
            return format;
        }
    }
}
