package unnamed

/** A share of a whole, such as how much of a session part is done: 0.25 is a quarter. */
data class Fraction(val value: Double) {
    companion object {
        @JvmStatic
        fun of(value: Double): Fraction = Fraction(value)
    }
}
