/*
 * Keeps one optional static Logger. log requires a non-null tag and forwards only when a logger is
 * set; otherwise the call is dropped without any output.
 */
package unnamed;

import kotlin.jvm.internal.Intrinsics;

public final class GlobalLogger {
    public static Logger logger;

    public static void log(String str, Object obj) {
        Intrinsics.checkNotNullParameter(str, "tag");
        Logger logger = GlobalLogger.logger;
        if (logger != null) {
            logger.log(str, obj);
        }
    }

    public static void setLogger(Logger logger) {
        GlobalLogger.logger = logger;
    }
}
