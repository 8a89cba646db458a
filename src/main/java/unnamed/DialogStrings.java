package unnamed;

/**
 * String ids of the HTTP error dialog.
 */
public final class DialogStrings {
    public static final int network_error = R.string.execution_failed_network_error;
    public static final int http_error = R.string.error_dialog_http_error;
    public static final int special_error = R.string.error_dialog_special_error;
    public static final int error_title = R.string.execution_failed_error_title;
    public static final int ok = R.string.ok;
}
