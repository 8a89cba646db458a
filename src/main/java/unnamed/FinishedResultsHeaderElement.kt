package unnamed

/** The heading over a finished program's results. */
object FinishedResultsHeaderElement : MarkerBase()
