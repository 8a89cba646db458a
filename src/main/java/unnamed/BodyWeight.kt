package unnamed

/** The user's body weight, in grams. */
data class BodyWeight(val grams: Int) {
    val kilograms: Double
        get() = grams / 1000.0

    /** The weight as the workout's details show it, in kilograms. */
    val value: Double
        get() = kilograms
}
