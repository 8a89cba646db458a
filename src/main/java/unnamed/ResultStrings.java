package unnamed;

/**
 * Strings of the program-duration result of a finished program.
 */
public final class ResultStrings {
    public static final int sameDateTitle = R.string.results_programduration_samedate_title;
    public static final int durationTitle = R.string.results_programduration_title;
    public static final int datePattern = R.string.results_programduration_date_pattern;
}
