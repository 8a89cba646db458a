/*
 * Copies the ids of the training plan row strings from R.string into public int constants with the
 * same names, so callers can reach them through this class.
 */
package unnamed;

/**
 * Strings of the training plan rows of the program screens.
 */
public final class StringRes {
    /**
     * Each constant is set once, when the class loads, to the id of its R.string namesake.
     */
    public static final int training_plan_element_limit_single = R.string.training_plan_element_limit_single;
    public static final int training_plan_element_limit_limits = R.string.training_plan_element_limit_limits;
    public static final int training_plan_rest = R.string.training_plan_rest;
    public static final int dated = R.string.dated;
    public static final int dated_date_format = R.string.dated_date_format;
    public static final int days_date_format = R.string.days_date_format;
    public static final int days_short_date_format = R.string.days_short_date_format;
    public static final int training_plan_automatically_date_afterFinish_unknown = R.string.training_plan_automatically_date_afterFinish_unknown;
}
