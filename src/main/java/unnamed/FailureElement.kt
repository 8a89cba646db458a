package unnamed

/** A part of a program screen that could not be loaded. */
data class FailureElement(val error: HttpError) : MarkerBase()
