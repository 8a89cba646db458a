/*
 * Exposes a plain Iterator over an array's elements, in index order.
 */
package unnamed

object ArrayIterators {
    fun <T> iteratorOf(array: Array<T>): Iterator<T> {
        return array.iterator()
    }
}
