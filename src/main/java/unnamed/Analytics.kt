package unnamed

/** Holds the app-wide analytics sink, which the Application sets at start. */
object Analytics {

    @JvmStatic
    lateinit var sink: AnalyticsSink
        private set

    @JvmStatic
    fun setTracker(tracker: AnalyticsSink) {
        sink = tracker
    }

    @JvmStatic
    fun instance(): AnalyticsSink = sink
}
