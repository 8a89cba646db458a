/*
 * IOException signalling that a stream was reset; the error code is kept in a field and also
 * appears in the message.
 */
package unnamed;

import java.io.IOException;
import kotlin.jvm.internal.Intrinsics;

public final class StreamResetException extends IOException {
    public final ErrorCode errorCode;

    public StreamResetException(ErrorCode errorCode) {
        // The message is built before the null check, so a null code gives the text "null" in the
        // message just before checkNotNullParameter throws.
        super("stream was reset: " + errorCode);
        Intrinsics.checkNotNullParameter(errorCode, "errorCode");
        this.errorCode = errorCode;
    }
}
