package unnamed

/** The coach of a program, who can be opened. */
data class CoachElement(val profile: CoachProfile) : MarkerBase()
