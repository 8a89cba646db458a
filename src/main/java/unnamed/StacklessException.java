/*
 * Base for checked exceptions that skip stack capture: fillInStackTrace returns null without
 * recording frames, so construction stays cheap.
 */
package unnamed;

public abstract class StacklessException extends Exception {
    public static final boolean inTestRun = (System.getProperty("surefire.test.class.path") != null);
    public static final StackTraceElement[] emptyStackTrace = new StackTraceElement[0];

    @Override
    public final synchronized Throwable fillInStackTrace() {
        return null;
    }
}
