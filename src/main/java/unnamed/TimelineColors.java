package unnamed;

/**
 * Colours of the timeline beside the parts of a training plan: rest parts stand out.
 */
public final class TimelineColors {
    public static final int restTimeline = R.color.timeline_rest;
    public static final int defaultTimeline = R.color.timeline_default;
}
