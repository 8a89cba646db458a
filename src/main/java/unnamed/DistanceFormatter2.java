package unnamed;

import kotlin.jvm.internal.StringCompanionObject;
import kotlin.math.MathKt;
import java.util.Arrays;
import java.util.Locale;
import kotlin.jvm.internal.Intrinsics;

public final class DistanceFormatter2 {
    public static final DistanceFormatter2 INSTANCE = new DistanceFormatter2();

    public final String formatMeters(Distance value) {
        // Rounds to whole meters, e.g. 12.6 gives "13 m". A null value gives "-".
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

        // Meters to kilometers, e.g. 12345 m gives 12.345.
        double value = distance.getMeters() / 1000.0F;

        String formatted;
        // Below 100 km one decimal is shown ("12.3"). From 100 km whole kilometers are truncated,
        // not rounded: 123.9 gives "123".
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

    /**
     * Bit 2 of mask marks locale as omitted, so Locale.getDefault() is used.
     */
    public static String formatDistance$default(DistanceFormatter2 formatter, Distance distance, Locale locale, int mask, Object attributes) {
        if ((mask & 2) != 0) {
            locale = Locale.getDefault();
            Intrinsics.checkNotNullExpressionValue(locale, "getDefault()");
        }

        return formatter.formatDistance(distance, locale);
    }
}
