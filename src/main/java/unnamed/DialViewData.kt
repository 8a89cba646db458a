package unnamed

import android.content.res.Resources

/**
 * What the dial shows: the outer (total) and inner (interval) arcs as fractions of a turn, where
 * past 1 the outer arc overflows, and its two texts.
 */
interface DialViewData {
    val total: Double
    val interval: Double

    /** The secondary text, such as the label. */
    fun formatFirst(resources: Resources): String?

    /** The primary text, such as the value. */
    fun formatSecond(resources: Resources): String?
}
