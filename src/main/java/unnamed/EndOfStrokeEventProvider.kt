package unnamed

/** Tells the end of each stroke on the ergometer. */
fun interface EndOfStrokeEventProvider {
    fun subscribe(listener: () -> Unit): Cancellable
}
