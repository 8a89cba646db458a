package unnamed

/**
 * Sealed, so every subtype is known at compile time and must supply all four values.
 */
sealed class RowerSample {
    abstract val interval: Direction
    abstract val source: ProgressSource
    abstract val count: Int
    abstract val value: Double
}
