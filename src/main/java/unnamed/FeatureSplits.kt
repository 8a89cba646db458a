package unnamed

/** Splits the app by device: sessions use the big-tablet layout on large screens. */
interface FeatureSplits {
    fun isLargeScreen(): Boolean
}
