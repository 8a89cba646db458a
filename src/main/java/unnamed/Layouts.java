package unnamed;

/**
 * The layouts that SceneTransition brings in for the Bluetooth permission request (a header that
 * fades in over the scene and the request panel that slides up from the bottom), and the content
 * of AddIntervalButtonView.
 */
public final class Layouts {
    public static final int header = R.layout.request_bluetooth_permission_header;

    public static final int body = R.layout.request_bluetooth_permission_body;

    /** The title row that AddIntervalButtonView inflates into itself. */
    public static final int addIntervalButtonView = R.layout.view_add_interval_button;
}
