package unnamed;

/**
 * The layouts of the training session screen: the full one with the display modes, and the basic
 * one shown while the activity is in picture-in-picture.
 */
public final class SessionLayouts {
    public static final int layout_training_session = R.layout.training_session;
    public static final int layout_training_session_basic = R.layout.training_session_basic;
}
