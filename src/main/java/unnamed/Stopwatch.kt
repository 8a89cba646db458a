package unnamed

/** The session clock: it counts the elapsed time of a session or a part and tells its listeners. */
interface Stopwatch {
    /** Starts counting; a started stopwatch ignores this. */
    fun start()

    fun pause()

    fun resume()

    /** The elapsed time to count on from, e.g. the time at which a part begins. */
    fun setElapsedTime(elapsedTime: Duration2)

    fun subscribe(listener: Listener): Cancellable

    fun interface Listener {
        fun onElapsedTime(elapsedTime: DurationSource)
    }
}
