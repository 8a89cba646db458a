/*
 * Wraps each workout summary in a TimelineSummaryItem with the flag set to false.
 * buildMonthSections maps every program group's workouts through the shared INSTANCE.
 */
package unnamed;

import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;
import kotlin.jvm.functions.Function1;

public final class SummaryItemMapper extends Lambda<TimelineItem.TimelineSummaryItem> implements Function1<WorkoutSummary2, TimelineItem.TimelineSummaryItem> {
    public SummaryItemMapper() {
        super(1);
    }

    @Override
    public final TimelineItem.TimelineSummaryItem invoke(final WorkoutSummary2 summary) {
        Intrinsics.checkNotNullParameter(summary, "it");
        return new TimelineItem.TimelineSummaryItem(summary, false);
    }

    public static final SummaryItemMapper INSTANCE = new SummaryItemMapper();
}
