package unnamed

/** Rowing power, in watts. */
data class Power(val value: Int)
