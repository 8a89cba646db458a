package unnamed;

import j$.time.Duration;

public final class DurationFormatter {
    public static final DurationFormatter INSTANCE = new DurationFormatter();

    /**
     * Delegates to the shared DurationFormatter2 instance.
     */
    public final String format(Duration duration) {
        Checks.checkNotNullParameter(duration, "value");
        return DurationFormatter2.instance.format2(duration);
    }
}
