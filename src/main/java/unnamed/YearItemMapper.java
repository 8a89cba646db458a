package unnamed;

public final class YearItemMapper extends j63<TimelineItem.TimelineSummaryItem> implements ba2<WorkoutSummary, TimelineItem.TimelineSummaryItem> {
    public YearItemMapper() {
        super(1);
    }

    @Override
    public final TimelineItem.TimelineSummaryItem invoke(final WorkoutSummary summary) {
        yz2.g(summary, "it");
        // Wraps each workout for the year view, passing false, 2, null, unlike the true of the day
        // view.
        return new TimelineItem.TimelineSummaryItem(summary, false, 2, null);
    }

    public static final YearItemMapper INSTANCE = new YearItemMapper();
}
