package unnamed;

public final class ResourceIds {
    /**
     * Assigned in the static initializer, so it is not a compile-time constant and is not inlined
     * into callers.
     */
    public static final int resourceId;

    /** MetronomeView's attributes, and the index of its animateEnabled attribute among them. */
    public static final int[] attributeIds = R.styleable.MetronomeView;
    public static final int unsetValue = R.styleable.MetronomeView_animateEnabled;

    /** The default style of a day of the days-of-week selector. */
    public static final int firstStyleRes = R.style.first_style;

    static {
        resourceId = 0x7f1400e7;
    }

    /** The unit and the spoken description of a power value in watts (SubtitleText). */
    public static final int PRIMARY = R.string.live_watts;
    public static final int SECONDARY = R.string.live_power_description;

    /** Views of the dashboard's figures (WorkoutView). */
    public static final int swipeRefreshLayout = R.id.swipeRefreshLayout;
    public static final int progressBar = R.id.progressBar;
    public static final int errorView = R.id.errorView;
    public static final int startButton = R.id.startButton;
    public static final int createManualWorkoutButton = R.id.createManualWorkoutButton;
    public static final int distanceDataView = R.id.distanceDataView;
    public static final int distanceCountText = R.id.distanceCountText;
    public static final int elapsedTimeDataView = R.id.elapsedTimeDataView;
    public static final int caloriesDataView = R.id.caloriesDataView;
    public static final int totalTimeDataView = R.id.totalTimeDataView;
    public static final int graphItem1 = R.id.graphItem1;
    public static final int graphItem2 = R.id.graphItem2;
    public static final int graphItem3 = R.id.graphItem3;
    public static final int graphItem4 = R.id.graphItem4;
    public static final int graphItem5 = R.id.graphItem5;
    public static final int graphItem6 = R.id.graphItem6;
    public static final int graphItem7 = R.id.graphItem7;
}
