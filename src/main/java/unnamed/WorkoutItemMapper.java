/*
 * Wraps each workout summary in a TimelineSummaryItem with the flag set to true, unlike the week,
 * month and year mappers. buildDaySection uses it for the day view.
 */
package unnamed;

import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;
import kotlin.jvm.functions.Function1;

public final class WorkoutItemMapper extends Lambda<TimelineItem.TimelineSummaryItem> implements Function1<WorkoutSummary2, TimelineItem.TimelineSummaryItem> {
    public WorkoutItemMapper() {
        super(1);
    }

    @Override
    public final TimelineItem.TimelineSummaryItem invoke(final WorkoutSummary2 summary) {
        Intrinsics.checkNotNullParameter(summary, "it");
        return new TimelineItem.TimelineSummaryItem(summary, true);
    }

    public static final WorkoutItemMapper INSTANCE = new WorkoutItemMapper();
}
