/*
 * Gathers view id constants in one class: four literal ids and aliases of the R.id values for the
 * named views. This lets callers refer to all of them through ViewIds.
 */
package unnamed;

public final class ViewIds {

    /**
     * These four are literal values, so they stay fixed even when the generated R.id values change
     * between builds.
     */
    public static final int firstId = 2131428341;

    public static final int secondId = 2131428342;

    public static final int thirdId = 2131428623;

    public static final int fourthId = 2131428624;

    /** Views that the code finds by these names. */
    public static final int alignContainer = R.id.alignContainer;
    public static final int animationView = R.id.animationView;
    public static final int backgroundView = R.id.backgroundView;
    public static final int barView = R.id.barView;
    public static final int clickTarget = R.id.clickTarget;
    public static final int content = R.id.content;
    /**
     * The four day-part ids are listed alphabetically here, so their order in the file is not
     * first to fourth.
     */
    public static final int firstDayPartId = R.id.firstDayPartId;
    public static final int fourthDayPartId = R.id.fourthDayPartId;
    /**
     * Weekday ids, one per day, seven in all, spread through the alphabetical list.
     */
    public static final int friday = R.id.friday;
    public static final int label = R.id.label;
    public static final int labelContainer = R.id.labelContainer;
    public static final int labelView = R.id.labelView;
    public static final int launch = R.id.launch;
    public static final int monday = R.id.monday;
    public static final int noScheduleImage = R.id.noScheduleImage;
    public static final int noScheduleText = R.id.noScheduleText;
    public static final int overlayView = R.id.overlayView;
    public static final int panelView = R.id.panelView;
    public static final int saturday = R.id.saturday;
    public static final int secondDayPartId = R.id.secondDayPartId;
    public static final int sunday = R.id.sunday;
    public static final int thirdDayPartId = R.id.thirdDayPartId;
    public static final int thursday = R.id.thursday;
    public static final int titleText = R.id.titleText;
    public static final int titleTextId = R.id.titleTextId;
    public static final int toolbar = R.id.toolbar;
    public static final int tuesday = R.id.tuesday;
    public static final int valueView = R.id.valueView;
    public static final int wednesday = R.id.wednesday;
}
