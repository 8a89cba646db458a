package unnamed;

/**
 * Plurals of the program-duration result of a finished program.
 */
public final class ResultPlurals {
    public static final int days = R.plurals.results_programduration_days;
}
