package unnamed;

public final class SummaryItemMapper extends j63<TimelineItem.TimelineSummaryItem> implements ba2<WorkoutSummary, TimelineItem.TimelineSummaryItem> {
    public SummaryItemMapper() {
        super(1);
    }

    @Override
    public final TimelineItem.TimelineSummaryItem invoke(final WorkoutSummary summary) {
        yz2.g(summary, "it");
        // Wraps each workout for the month view, passing false, 2, null, unlike the true of the
        // day view.
        return new TimelineItem.TimelineSummaryItem(summary, false, 2, null);
    }

    public static final SummaryItemMapper INSTANCE = new SummaryItemMapper();
}
