package unnamed;

/**
 * The string resources that name each kind of interval on the session's interval label.
 */
public final class IntervalTypeStrings {
    public static final int intervals_type_timed = R.string.intervals_type_timed;

    public static final int intervals_type_distance = R.string.intervals_type_distance;

    public static final int intervals_type_rest = R.string.intervals_type_rest;

    public static final int intervals_type_reporting = R.string.intervals_type_reporting;
}
