package unnamed;

/** Ids of the views that screens look up through IdRes. */
public final class IdRes {
    /** The status texts of the rowing-together screen (ContainerViewHolder). */
    public static final int message_text = R.id.message_text;
    public static final int primary_text = R.id.primary_text;
    public static final int secondary_text = R.id.secondary_text;

    /** The distance dial screen (R.layout.rowing_distance_training, RowTogetherScreen). */
    public static final int toolbar = R.id.toolbar;
    public static final int contentLayout = R.id.contentLayout;
    public static final int rotatingDialView = R.id.rotatingDialView;
    public static final int startButton = R.id.startButton;
    public static final int rowTogetherButton = R.id.rowTogetherButton;
    public static final int rowTogetherPromoButton = R.id.rowTogetherPromoButton;

    /** The title panel of ActivityLayoutBinding. */
    public static final int frm_title_panel = R.id.frm_title_panel;
    public static final int guide_left = R.id.guide_left;
    public static final int tv_title = R.id.tv_title;
    public static final int tv_sub_title = R.id.tv_sub_title;

    /** The labelled value of StatsLayoutBinding. */
    public static final int frameContainer = R.id.frameContainer;
    public static final int guideline = R.id.guideline;
    public static final int labelText = R.id.labelText;
    public static final int valueText = R.id.valueText;

    /** The chart and its start times of ChartLayoutBinding, under the short names it reads. */
    public static final int h = R.id.chart;
    public static final int j = R.id.guideline;
    public static final int A = R.id.startTime;
    public static final int H = R.id.startTimeForDuration;

    private IdRes() {
    }
}
