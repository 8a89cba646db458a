package unnamed

/**
 * The log of the Bluetooth layer. The Application hands it the app's logger through
 * AppLoggerAdapter; until then lines are dropped.
 */
object BleLogger {

    interface Sink {
        fun debug(tag: String, message: String)

        fun info(tag: String, message: String)
    }

    private var sink: Sink? = null

    @JvmStatic
    fun setLogger(sink: Sink) {
        this.sink = sink
    }

    @JvmStatic
    fun debug(tag: String, message: String) {
        sink?.debug(tag, message)
    }

    @JvmStatic
    fun info(tag: String, message: String) {
        sink?.info(tag, message)
    }
}
