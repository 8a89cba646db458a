package unnamed;

/**
 * View ids of the mini days-of-week selector (layout mini_days_of_week), in the order
 * MiniDaysOfWeekBinding looks them up.
 */
public final class dv4 {
    public static final int i = R.id.firstDaySelector;
    public static final int l = R.id.miniDaysLabel;
    public static final int m = R.id.secondDaySelector;
    public static final int u = R.id.thirdDaySelector;
    public static final int y = R.id.fourthDaySelector;
    public static final int z = R.id.fifthDaySelector;
    public static final int G = R.id.sixthDaySelector;
    public static final int H = R.id.seventhDaySelector;
}
