package unnamed;

/** The layout that MiniDaysOfWeekBinding inflates. */
public final class nx4 {
    public static final int b = R.layout.mini_days_of_week;
}
