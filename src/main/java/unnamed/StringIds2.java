package unnamed;

/**
 * The labels of the performance mode's action button.
 */
public final class StringIds2 {
    public static final int pauseText = R.string.pause_button_label;
    public static final int stopText = R.string.stop_button_label;
}
