/*
 * An exception whose message is the status code, ": ", and the status message, with an empty
 * string used when the message is null. The builder is presized to 13 characters plus the message
 * length.
 */
package unnamed;

import com.google.android.gms.common.api.Status;

public class StatusException extends Exception
{
    private static String describe(Status status) {
        int code = status.getStatusCode();
        String message = status.getStatusMessage() != null ? status.getStatusMessage() : "";
        return new StringBuilder(13 + String.valueOf(message).length())
                .append(code)
                .append(": ")
                .append(message)
                .toString();
    }

    public StatusException(Status status) {
        super(describe(status));
    }
}
