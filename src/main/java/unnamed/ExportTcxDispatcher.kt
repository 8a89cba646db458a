package unnamed

/** Starts the TCX export of the workout on show. */
interface ExportTcxDispatcher {
    fun dispatch()
}
