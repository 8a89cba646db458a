/*
 * Sealed base of rower samples, each giving interval, source, count and distance.
 */
package unnamed

sealed class RowerSample {
    abstract val interval: Fraction
    abstract val source: Duration2
    abstract val count: Int
    abstract val value: Distance
}
