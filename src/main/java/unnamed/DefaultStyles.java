package unnamed;

/**
 * Default styles of the schedule widgets of the training programs.
 */
public final class DefaultStyles {
    /** The default style of a part of day in the modify schedule screen. */
    public static final int DEFAULT_STYLE_RES = R.style.day_part_style;
}
