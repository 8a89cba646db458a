package unnamed

import android.util.Log

/**
 * The app's logger, installed by the Application before anything else runs: every line goes to the
 * Android log at its level, with the stack trace of a throwable after it.
 */
class ApplicationLogger : Logger {

    override fun log(tag: String, message: Any?) = log(Log.DEBUG, tag, message)

    fun log(priority: Int, tag: String, message: Any?, throwable: Throwable? = null) {
        val trace = throwable?.let { "\n" + Log.getStackTraceString(it) } ?: ""
        Log.println(priority, tag, "$message$trace")
    }
}
