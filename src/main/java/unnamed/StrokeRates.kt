package unnamed

/** Stroke rate from the strokes per minute an ergometer reports. */
object StrokeRates {
    @JvmStatic
    fun of(strokesPerMinute: Double): StrokeRate = StrokeRate(strokesPerMinute)
}
