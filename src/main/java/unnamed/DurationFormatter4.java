package unnamed;

import kotlin.NoWhenBranchMatchedException;

public final class DurationFormatter4 {
    public static final DurationFormatter4 instance = new DurationFormatter4();

    /**
     * Work, rest and split times are formatted as durations, distances as meters, and a null
     * option as "-". Any other subtype throws NoWhenBranchMatchedException, so each new IntervalOption
     * case must be added here.
     */
    public final String formatSessionDuration(IntervalOption intervalOption) {
        if (intervalOption instanceof IntervalOption.Time) {
            return DurationFormatter2.instance.format2(((IntervalOption.Time) intervalOption).getValue());
        }
        if (intervalOption instanceof IntervalOption.Distance) {
            return DistanceFormatter.INSTANCE.formatMeters(((IntervalOption.Distance) intervalOption).getValue());
        }
        if (intervalOption instanceof IntervalOption.Rest) {
            return DurationFormatter2.instance.format2(((IntervalOption.Rest) intervalOption).getValue());
        }
        if (intervalOption instanceof IntervalOption.OffErg) {
            return DurationFormatter2.instance.format2(((IntervalOption.OffErg) intervalOption).getValue());
        }
        if (intervalOption == null) {
            return "-";
        }
        throw new NoWhenBranchMatchedException();
    }
}
