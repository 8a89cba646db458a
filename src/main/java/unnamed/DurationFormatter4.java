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
        if (intervalOption instanceof IntervalOption.WorkTime) {
            return DurationFormatter2.instance.format2(((IntervalOption.WorkTime) intervalOption).getDuration());
        }
        if (intervalOption instanceof IntervalOption.Distance) {
            return DistanceFormatter2.INSTANCE.formatMeters(((IntervalOption.Distance) intervalOption).getDistance());
        }
        if (intervalOption instanceof IntervalOption.RestTime) {
            return DurationFormatter2.instance.format2(((IntervalOption.RestTime) intervalOption).getDuration());
        }
        if (intervalOption instanceof IntervalOption.SplitTime) {
            return DurationFormatter2.instance.format2(((IntervalOption.SplitTime) intervalOption).getDuration());
        }
        if (intervalOption == null) {
            return "-";
        }
        throw new NoWhenBranchMatchedException();
    }
}
