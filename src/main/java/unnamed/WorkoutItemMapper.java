package unnamed;

public final class WorkoutItemMapper extends j63<TimelineItem.TimelineSummaryItem> implements ba2<WorkoutSummary, TimelineItem.TimelineSummaryItem> {
    public WorkoutItemMapper() {
        super(1);
    }

    @Override
    public final TimelineItem.TimelineSummaryItem invoke(final WorkoutSummary summary) {
        yz2.g(summary, "it");
        // Day-view items pass true, while the week, month and year mappers pass false, 2, null.
        return new TimelineItem.TimelineSummaryItem(summary, true);
    }

    public static final WorkoutItemMapper INSTANCE = new WorkoutItemMapper();
}
