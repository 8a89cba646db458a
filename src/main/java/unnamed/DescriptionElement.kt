package unnamed

/** The text that describes a program. */
data class DescriptionElement(val text: String) : MarkerBase()
