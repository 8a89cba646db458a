package unnamed

/** Makes body weights from the units that callers hold. */
object WeightFactory {
    @JvmStatic
    fun create(grams: Int): BodyWeight = BodyWeight(grams)

    @JvmStatic
    fun of(kilograms: Int): BodyWeight = BodyWeight(kilograms * 1000)
}
