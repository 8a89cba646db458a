/*
 * Immutable pair whose text form renders each element through an ab6 and joins them as "(first,
 * second)".
 */
package unnamed

data class Pair2<out A, out B>(val first: A, val second: B) : j53<j53<Any?, A>, B> {
    fun format(SA: ab6<@UnsafeVariance A>, SB: ab6<@UnsafeVariance B>) : String = "(${
        listOf(
            SA.a(first),
            SB.a(second)
        ).joinToString(", ")
    })"

    override fun toString(): String = format(ab6.a(), ab6.a())

    companion object
}
