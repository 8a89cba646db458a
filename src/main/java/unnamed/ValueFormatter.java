/*
 * Singleton that rejects a null Distance, then returns DistanceFormatter's elevation formatting of
 * it.
 */
package unnamed;

import kotlin.jvm.internal.Intrinsics;

public final class ValueFormatter {
    public static final ValueFormatter INSTANCE = new ValueFormatter();

    public final String format(Distance value) {
        Intrinsics.checkNotNullParameter(value, "value");
        return DistanceFormatter.INSTANCE.formatElevation(value);
    }
}
