package unnamed

/** A workout's number of strokes as text; a missing count shows "-". */
object StrokeCountFormatter {
    fun format(strokeCount: Int?): String = strokeCount?.toString() ?: "-"
}
