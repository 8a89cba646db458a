package unnamed

/** The share of a whole session done, from its number of parts and the progress of the current one. */
object StepCalculator {
    /** E.g. 4 parts, 2 of them done and half of the third gives (2 + 0.5) / 4 = 0.625. */
    fun calculate(partCount: Int, completedParts: Int, partProgress: Fraction): Fraction =
        Fraction.of((completedParts + partProgress.value) / partCount)
}
