/*
 * Unchecked exception for a message missing required fields, reporting which ones is impossible.
 */
package unnamed;

public final class UninitializedMessageException extends RuntimeException {

    public UninitializedMessageException(MessageLite message) {
        super("Message was missing required fields.  (Lite runtime could not determine "

                + "which fields were missing)."
        );

    }
}
