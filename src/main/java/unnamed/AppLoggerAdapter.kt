package unnamed

import android.util.Log

/** Writes the Bluetooth layer's log lines through the app's logger. */
class AppLoggerAdapter(private val logger: ApplicationLogger) : BleLogger.Sink {

    override fun debug(tag: String, message: String) = logger.log(Log.DEBUG, tag, message)

    override fun info(tag: String, message: String) = logger.log(Log.INFO, tag, message)
}
