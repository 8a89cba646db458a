package unnamed

/** Starts the chosen session mode and reports how it ended. */
interface SessionModeChooser {
    interface Listener {
        fun onResult(success: Boolean)
    }
}
