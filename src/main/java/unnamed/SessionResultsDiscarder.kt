package unnamed

/** Drops the results of the session just rowed. */
interface SessionResultsDiscarder {
    fun discard()
}
