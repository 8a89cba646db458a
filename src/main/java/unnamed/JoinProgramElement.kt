package unnamed

/** The button that enrolls in the program. */
object JoinProgramElement : MarkerBase()
