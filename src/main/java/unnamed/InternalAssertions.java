/*
 * Builds assertion failures whose message is the formatted template prefixed with "INTERNAL
 * ASSERTION FAILED: ".
 */
package unnamed;

public class InternalAssertions {

    public static AssertionError newAssertionError(String messageFormat, Object... messageArguments) {
        // Throws instead of returning; the return type lets callers write throw
        // newAssertionError(...), as check does.
        throw new AssertionError(formatFailure(messageFormat, messageArguments));
    }

    public static String formatFailure(String messageFormat, Object... messageArguments) {
        return "INTERNAL ASSERTION FAILED: " + String.format((messageFormat), messageArguments);
    }

    public static void check(boolean invariant, String messageFormat, Object... messageArguments) {
        if (!invariant) {
            throw newAssertionError(messageFormat, messageArguments);
        }
    }


}
