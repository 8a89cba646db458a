package unnamed

/** The medal of a finished program, which sets off the confetti. */
object FinishedMedalElement : MarkerBase()
