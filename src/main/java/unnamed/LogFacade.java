package unnamed;

/**
 * Static logging entry point. Until a logger is set, every call does nothing.
 */
public final class LogFacade {
    /**
     * Shared across threads. setLogger(null) turns logging off.
     */
    public static Logger3 logger;

    /**
     * Returns VoidResult.INSTANCE when a logger received the call, or null when no logger is set.
     * The same rule applies to every log method.
     */
    public static VoidResult logAssert(String tag, Object message) {
        Intrinsics.h(tag, "tag");
        VoidResult ret;
        if (logger != null) {
            logger.assertLog(tag, message);
            ret = VoidResult.INSTANCE;
        } else {
            ret = null;
        }

        return ret;
    }

    public static VoidResult logDebug(String tag, Object message) {
        Intrinsics.h(tag, "tag");
        VoidResult ret;
        if (logger != null) {
            logger.debug(tag, message);
            ret = VoidResult.INSTANCE;
        } else {
            ret = null;
        }

        return ret;
    }

    /**
     * t is passed to the logger as is, alongside the message.
     */
    public static VoidResult logError(String tag, Throwable t, Object message) {
        Intrinsics.h(tag, "tag");
        VoidResult ret;
        if (logger != null) {
            logger.error(tag, t, message);
            ret = VoidResult.INSTANCE;
        } else {
            ret = null;
        }

        return ret;
    }

    public static VoidResult logInfo(String tag, Object message) {
        Intrinsics.h(tag, "tag");
        VoidResult ret;
        if (logger != null) {
            logger.info(tag, message);
            ret = VoidResult.INSTANCE;
        } else {
            ret = null;
        }

        return ret;
    }

    public static VoidResult logVerbose(String tag, Object message) {
        Intrinsics.h(tag, "tag");
        VoidResult ret;
        if (logger != null) {
            logger.verbose(tag, message);
            ret = VoidResult.INSTANCE;
        } else {
            ret = null;
        }

        return ret;
    }

    public static VoidResult logWarning(String tag, Object message) {
        Intrinsics.h(tag, "tag");
        VoidResult ret;
        if (logger != null) {
            logger.warning(tag, message);
            ret = VoidResult.INSTANCE;
        } else {
            ret = null;
        }

        return ret;
    }

    public static Logger3 getLogger() {
        return logger;
    }

    public static void setLogger(Logger3 newLogger) {
        logger = newLogger;
    }
}
