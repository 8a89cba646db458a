/*
 * Sends log calls to one static TaggedLogger that callers set and replace through setLogger, and
 * every log method does nothing while none is set. Each method checks the tag for null first, so a
 * null tag throws even when no logger is set.
 */
package unnamed;

import kotlin.jvm.internal.Intrinsics;
import kotlin.Unit;

public final class LogFacade {
    /**
     * Shared by all callers and replaceable at any time; null means logging is off.
     */
    public static TaggedLogger logger;

    /**
     * Returns Unit.INSTANCE when a logger received the call, or null when no logger is set.
     * The same rule applies to every log method.
     */
    public static Unit logAssert(String tag, Object message) {
        Intrinsics.checkParameterIsNotNull(tag, "tag");
        Unit ret;
        // The field is read once into a local, so a setLogger call between the null check and the
        // log call cannot cause a NullPointerException. Each method repeats this pattern.
        TaggedLogger current = logger;
        if (current != null) {
            // Assert-level messages go through LoggerHelpers.logFatal rather than through a method
            // on the logger itself.
            TaggedLogger.LoggerHelpers.logFatal(current, tag, message);
            ret = Unit.INSTANCE;
        } else {
            ret = null;
        }

        return ret;
    }

    public static Unit logDebug(String tag, Object message) {
        Intrinsics.checkParameterIsNotNull(tag, "tag");
        Unit ret;
        TaggedLogger current = logger;
        if (current != null) {
            current.debug(tag, message);
            ret = Unit.INSTANCE;
        } else {
            ret = null;
        }

        return ret;
    }

    /**
     * Unlike the other methods, this one also passes a Throwable through unchanged along with the
     * message.
     */
    public static Unit logError(String tag, Throwable t, Object message) {
        Intrinsics.checkParameterIsNotNull(tag, "tag");
        Unit ret;
        TaggedLogger current = logger;
        if (current != null) {
            current.error(tag, t, message);
            ret = Unit.INSTANCE;
        } else {
            ret = null;
        }

        return ret;
    }

    public static Unit logInfo(String tag, Object message) {
        Intrinsics.checkParameterIsNotNull(tag, "tag");
        Unit ret;
        TaggedLogger current = logger;
        if (current != null) {
            current.info(tag, message);
            ret = Unit.INSTANCE;
        } else {
            ret = null;
        }

        return ret;
    }

    public static Unit logVerbose(String tag, Object message) {
        Intrinsics.checkParameterIsNotNull(tag, "tag");
        Unit ret;
        TaggedLogger current = logger;
        if (current != null) {
            current.verbose(tag, message);
            ret = Unit.INSTANCE;
        } else {
            ret = null;
        }

        return ret;
    }

    public static Unit logWarning(String tag, Object message) {
        Intrinsics.checkParameterIsNotNull(tag, "tag");
        Unit ret;
        TaggedLogger current = logger;
        if (current != null) {
            current.warn(tag, message);
            ret = Unit.INSTANCE;
        } else {
            ret = null;
        }

        return ret;
    }

    public static TaggedLogger getLogger() {
        return logger;
    }

    public static void setLogger(TaggedLogger newLogger) {
        logger = newLogger;
    }
}
