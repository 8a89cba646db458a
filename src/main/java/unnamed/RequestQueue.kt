package unnamed

/**
 * GATT runs one request at a time: a request waits here until the one before it has been answered
 * (completeCurrent), and then its onComplete runs.
 */
class RequestQueue {
    private val waiting = ArrayDeque<Pair<() -> Unit, () -> Unit>>()
    private var running: (() -> Unit)? = null

    fun enqueue(request: () -> Unit, onComplete: () -> Unit) {
        synchronized(this) {
            waiting.addLast(request to onComplete)
            if (running != null) return
        }
        startNext()
    }

    fun completeCurrent() {
        val onComplete = synchronized(this) {
            val current = running
            running = null
            current
        }
        onComplete?.invoke()
        startNext()
    }

    private fun startNext() {
        val next = synchronized(this) {
            if (running != null) return
            val next = waiting.removeFirstOrNull() ?: return
            running = next.second
            next
        }
        next.first()
    }
}
