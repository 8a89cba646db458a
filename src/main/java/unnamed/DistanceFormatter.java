/*
 * Turns Distance values into display strings, and every method returns "-" for a null distance.
 * The Resources overload picks a localized label by size, the Locale overload formats kilometres
 * with String.format, and two small helpers print rounded whole metres. formatDistance$default
 * supplies the default locale when the caller leaves it out.
 */
package unnamed;

import kotlin.math.MathKt;
import android.content.res.Resources;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.StringCompanionObject;
import java.util.Arrays;
import java.util.Locale;

public final class DistanceFormatter {

    public static final DistanceFormatter INSTANCE = new DistanceFormatter();

    public final String formatDistance(Distance distance2, Resources resources) {
        Intrinsics.checkNotNullParameter(resources, "resources");
        if (distance2 == null) {
            return "-";
        }
        // The distance is rounded to whole metres first, so km comes from the rounded value:
        // 12345.6 m becomes 12346 and gives km 12.346.
        int meters = MathKt.roundToInt(distance2.getMeters());
        float km = meters / 1000F;
        // Above 100 km the km label gets the truncated whole number: 150.7 km is shown as 150.
        if (km > 100.0f) {
            String string = resources.getString(R.string.distancelabel_km, (int) km);
            Intrinsics.checkNotNullExpressionValue(string, "resources.getString(R.st…ancelabel_km, km.toInt())");
            return string;
        } else if (km < 10.0f || km >= 100.0f) {
            String string = resources.getString(R.string.distancelabel_m, meters);
            Intrinsics.checkNotNullExpressionValue(string, "resources.getString(R.st…_distancelabel_m, meters)");
            return string;
        } else {
            String expectedDistance;
            String expression;
            // From 10 km up, whole values use the integer label (12000 m gives 12) and other
            // values use the decimal label with the raw float (12346 m gives 12.346).
            if (isWholeNumber(km)) {
                expectedDistance = resources.getString(R.string.distancelabel_km_int, MathKt.roundToInt(km));
                expression = "{\n                resour…undToInt())\n            }";
            } else {
                expectedDistance = resources.getString(R.string.distancelabel_km_dec, km);
                expression = "{\n                resour…km_dec, km)\n            }";
            }
            Intrinsics.checkNotNullExpressionValue(expectedDistance, expression);
            return expectedDistance;
        }
    }

    public final boolean isWholeNumber(float f) {
        // For non-negative input this is true only when the fractional part is zero: 12.0 leaves 0
        // and gives true, 12.5 leaves 0.5 and gives false.
        return f - (int) f <= 0.0f;
    }

    public final String formatMeters(Distance value) {
        // Example: 1234.6 m rounds to "1235 m".
        return value == null ? "-" : MathKt.roundToInt(value.getMeters()) + " m";
    }

    public final String formatElevation(Distance value) {
        if (value == null)
            return "-";

        return String.valueOf(MathKt.roundToInt(value.getMeters()));
    }

    public final String formatDistance(Distance distance, Locale locale) {
        Intrinsics.checkNotNullParameter(locale, "locale");
        if (distance == null)
            return "-";

        // Example: 12345 m gives 12.345, printed with one decimal as 12.3. 150000 m gives 150.0,
        // printed as 150 after truncation.
        double value = distance.getMeters() / 1000.0F;

        String formatted;
        if (value < 100.0) {
            StringCompanionObject locales = StringCompanionObject.INSTANCE;
            Object[] object1 = new Object[]{Double.valueOf(value)};
            formatted = String.format(locale, "%.1f", Arrays.copyOf(object1, object1.length));
        } else {
            StringCompanionObject locales = StringCompanionObject.INSTANCE;
            Object[] object1 = new Object[]{Integer.valueOf((int) value)};
            formatted = String.format(locale, "%d", Arrays.copyOf(object1, object1.length));
        }

        Intrinsics.checkNotNullExpressionValue(formatted, "format(locale, format, *args)");

        return formatted;
    }

    public static String formatDistance$default(DistanceFormatter formatter, Distance distance, Locale locale, int mask, Object attributes) {
        // Bit value 2 in mask marks the locale argument as left out, and Locale.getDefault is used
        // in its place.
        if ((mask & 2) != 0) {
            locale = Locale.getDefault();
            Intrinsics.checkNotNullExpressionValue(locale, "getDefault()");
        }

        return formatter.formatDistance(distance, locale);
    }
}
