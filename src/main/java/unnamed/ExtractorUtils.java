/*
 * Wrappers over ExtractorInput that turn end-of-input into return values instead of EOFException,
 * plus a condition check that throws a retryable ApiException.
 */
package unnamed;

import java.io.EOFException;
import java.io.IOException;

public final class ExtractorUtils {

    public static void checkOrThrow(boolean condition, String message) throws ApiException {
        if (!condition) {
            throw ApiException.createRetryable(message, null);
        }
    }

    /**
     * Peeks rather than consumes. An EOFException becomes false only when allowEndOfInput is set;
     * otherwise it propagates.
     */
    public static boolean readFullyOrEnd(ExtractorInput extractorInput, byte[] buffer, int offset, int length, boolean allowEndOfInput) throws IOException {
        try {
            return extractorInput.peekFullyOrEnd(buffer, offset, length, allowEndOfInput);
        } catch (EOFException e) {
            if (allowEndOfInput) {
                return false;
            }
            throw e;
        }
    }

    /**
     * Peeks until length bytes are gathered or peek returns -1, and returns the count. Example:
     * length 10 with peeks of 4, 3, then -1 returns 7.
     */
    public static int readUpTo(ExtractorInput extractorInput, byte[] buffer, int offset, int length) throws IOException {
        int read;
        int total = 0;
        while (total < length && (read = extractorInput.peek(buffer, offset + total, length - total)) != -1) {
            total += read;
        }
        return total;
    }

    public static boolean tryReadFully(ExtractorInput extractorInput, byte[] buffer, int offset, int length) throws IOException {
        try {
            extractorInput.readFully(buffer, offset, length);
            return true;
        } catch (EOFException e) {
            return false;
        }
    }

    /**
     * Moves only the peek position by length; an EOFException becomes false.
     */
    public static boolean trySkipFully(ExtractorInput extractorInput, int length) throws IOException {
        try {
            extractorInput.advancePeekPosition(length);
            return true;
        } catch (EOFException e) {
            return false;
        }
    }
}
