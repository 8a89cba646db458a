package unnamed;

/**
 * The attributes that the day selectors of the training programs read from their XML: a day's
 * checked state and the whole selector's enabled state.
 */
public final class StateAttributes {
    public static final int[] CHECKED_STATE_SET = R.styleable.DaySelectionView;
    public static final int STATE_CHECKED_INDEX = R.styleable.DaySelectionView_android_state_checked;
    public static final int[] ENABLED_STATE_SET = R.styleable.DaysOfWeekSelectorView;
    public static final int STATE_ENABLED_INDEX = R.styleable.DaysOfWeekSelectorView_android_enabled;
}
