/*
 * Formats a non-null Duration as a string by handing it to the shared DurationFormatter2 instance;
 * a null argument throws before delegation.
 */
package unnamed;

import java.time.Duration;
import kotlin.jvm.internal.Intrinsics;

public final class DurationFormatter {
    public static final DurationFormatter INSTANCE = new DurationFormatter();

    public final String format(Duration duration) {
        Intrinsics.checkNotNullParameter(duration, "value");
        return DurationFormatter2.instance.format2(duration);
    }
}
