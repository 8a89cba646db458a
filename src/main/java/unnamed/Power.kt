package unnamed

/** Rowing power, in watts. */
data class Power(val value: Int) {
    /** The watts alone: the details and the power graph's axis show it as it is. */
    override fun toString() = value.toString()
}
