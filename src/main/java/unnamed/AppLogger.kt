package unnamed

import android.util.Log

/**
 * The app's log at the usual levels. Lines go to the logger that the Application installs; until
 * then they are dropped.
 */
object AppLogger {

    private var logger: ApplicationLogger? = null

    @JvmStatic
    fun setLogger(logger: ApplicationLogger) {
        this.logger = logger
    }

    @JvmStatic
    fun logVerbose(tag: String, message: Any?) {
        logger?.log(Log.VERBOSE, tag, message)
    }

    @JvmStatic
    fun logDebug(tag: String, message: Any?) {
        logger?.log(Log.DEBUG, tag, message)
    }

    @JvmStatic
    fun logInfo(tag: String, message: Any?) {
        logger?.log(Log.INFO, tag, message)
    }

    @JvmStatic
    fun logError(tag: String, throwable: Throwable?, message: Any?) {
        logger?.log(Log.ERROR, tag, message, throwable)
    }

    @JvmStatic
    fun logAssert(tag: String, message: Any?) {
        logger?.log(Log.ASSERT, tag, message)
    }
}
