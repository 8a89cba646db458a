package unnamed

/** The number of flywheel pulses an ergometer counted in its last reporting interval. */
data class PulseCount(val value: Short)
