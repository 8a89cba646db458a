/*
 * Gathers layout resource ids under local field names. Every field except layoutResId is copied
 * from R.layout.
 */
package unnamed;

public final class LayoutIds {
    /**
     * A numeric literal, unlike the R.layout fields. It does not follow resource changes and must
     * be kept equal to its layout by hand.
     */
    public static final int layoutResId = 2131624316;

    public static final int partial_extra_data = R.layout.partial_extra_data;

    public static final int toolbarScreen = R.layout.toolbar_screen;

    public static final int daysOfWeekSelector = R.layout.days_of_week_selector;

    public static final int dayPartSchedule = R.layout.day_part_schedule;

    public static final int avatarItem = R.layout.avatar_item;

    public static final int rowingTogetherVisualisation = R.layout.rowing_together_visualisation;

    public static final int select_workout_filter_dialog = R.layout.select_workout_filter_dialog;

    public static final int graphItem = R.layout.graph_item;

    public static final int SCENE_HOST = R.layout.scene_host;

    public static final int checkmark = R.layout.checkmark;

    public static final int item_view = R.layout.item_view;
}
