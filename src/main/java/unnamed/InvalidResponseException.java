/*
 * Checked IOException subtype whose message is the given reason text.
 */
package unnamed;

import java.io.IOException;

public final class InvalidResponseException extends IOException {
    public InvalidResponseException(String reason) {
        super(reason);
    }
}
