/*
 * Declares logging at seven levels, each with a tag and a message. The nested helpers log an error
 * or fatal message without a throwable by passing null to the two methods that take one.
 */
package unnamed;

import kotlin.jvm.internal.Intrinsics;

public interface TaggedLogger {

    void debug(String tag, Object message);
    void error(String tag, Throwable throwable, Object message);
    void fatal(String tag, Throwable throwable, Object message);
    void info(String tag, Object message);
    void trace(String tag, Object message);
    void verbose(String tag, Object message);
    void warn(String tag, Object message);

    final class LoggerHelpers {
        public static void logError(TaggedLogger logger, String tag, Object message) {
            // Throws for a null tag before the logger is called; logger itself is not checked.
            Intrinsics.checkParameterIsNotNull(tag, "tag");
            logger.error(tag, null, message);
        }

        public static void logFatal(TaggedLogger logger, String tag, Object message) {
            Intrinsics.checkParameterIsNotNull(tag, "tag");
            logger.fatal(tag, null, message);
        }
    }
}
