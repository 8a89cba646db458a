package unnamed

/**
 * A running session that can be stopped: free, timed and interval sessions alike. A session
 * navigator stops it when it is destroyed.
 */
interface StoppableSession {
    fun stop()
}
