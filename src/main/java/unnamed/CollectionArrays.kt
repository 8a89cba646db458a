/*
 * Copies a collection's elements into an array while allowing the collection's size to change
 * during iteration. Both functions take the reported size as a first guess and read through the
 * iterator. If more elements arrive they grow the array by about half. If fewer arrive they trim
 * it to the count read. toObjectArray always produces an Object array. toArray fills the caller's
 * array when it is big enough, otherwise it makes a new array of the same element type.
 */
package unnamed

import java.util.Arrays

internal val EMPTY_ARRAY = emptyArray<Any?>()

@PublishedApi
internal fun toObjectArray(collection: Collection<*>): Array<Any?> {
    val size = collection.size
    // An empty collection returns the shared EMPTY_ARRAY without creating an iterator.
    if (size == 0) return EMPTY_ARRAY
    val iterator = collection.iterator()
    // The size claimed elements but the iterator has none, so the result is treated as empty.
    if (!iterator.hasNext()) return EMPTY_ARRAY
    var result = arrayOfNulls<Any?>(size)
    var i = 0
    while (true) {
        result[i++] = iterator.next()
        if (i >= result.size) {
            if (!iterator.hasNext()) return result
            // The collection grew while iterating: enlarge by about one half
            var newSize = (i * 3 + 1) ushr 1
            // When the grown size is not larger than i, the array is capped at Int.MAX_VALUE - 2.
            // Once i has already reached that cap, there is no room left and the function throws.
            if (newSize <= i) {
                if (i >= Int.MAX_VALUE - 2) throw OutOfMemoryError()
                newSize = Int.MAX_VALUE - 2
            }
            result = Arrays.copyOf(result, newSize)
        } else if (!iterator.hasNext()) {
            // The collection shrank while iterating: trim to the elements read
            return Arrays.copyOf(result, i)
        }
    }
}

@PublishedApi
@Suppress("UNCHECKED_CAST")
internal fun toArray(collection: Collection<*>, array: Array<Any?>?): Array<Any?> {
    if (array == null) throw NullPointerException()
    val size = collection.size
    if (size == 0) {
        // A null in the first slot tells the caller that no elements were written.
        if (array.isNotEmpty()) array[0] = null
        return array
    }
    val iterator = collection.iterator()
    if (!iterator.hasNext()) {
        if (array.isNotEmpty()) array[0] = null
        return array
    }
    // The caller's array is reused only when the reported size fits. Otherwise reflection creates
    // a new array with the same component type.
    var result = if (size <= array.size) array else
        java.lang.reflect.Array.newInstance(array.javaClass.componentType, size) as Array<Any?>
    var i = 0
    while (true) {
        result[i++] = iterator.next()
        if (i >= result.size) {
            if (!iterator.hasNext()) return result
            // The collection grew while iterating: enlarge by about one half
            var newSize = (i * 3 + 1) ushr 1
            if (newSize <= i) {
                if (i >= Int.MAX_VALUE - 2) throw OutOfMemoryError()
                newSize = Int.MAX_VALUE - 2
            }
            result = Arrays.copyOf(result, newSize)
        } else if (!iterator.hasNext()) {
            // The null written after the last element lets a caller whose array was larger find
            // where the elements end.
            if (result === array) {
                // Mark the end of the elements in the caller's array
                array[i] = null
                return array
            }
            return Arrays.copyOf(result, i)
        }
    }
}
