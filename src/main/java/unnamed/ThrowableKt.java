/*
 * Records an exception thrown while closing as suppressed on the primary exception. It skips this
 * when both are the same object.
 */
package unnamed;

import kotlin.jvm.internal.Intrinsics;

public class ThrowableKt {
    public static final void closeFinally(Throwable cause, Throwable closeException) {
        Intrinsics.checkNotNullParameter(cause, "<this>");
        Intrinsics.checkNotNullParameter(closeException, "exception");
        if (cause != closeException) {
            ExceptionReporter.INSTANCE.addSuppressed(cause, closeException);
        }
    }
}
