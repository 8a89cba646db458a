package unnamed

/**
 * Returns a new array of the given size, filled with nulls, whose component type
 * is the one of [reference].
 *
 * @param reference the array whose component type is used.
 * @param newSize the size of the resulting array.
 */
@Suppress("UNCHECKED_CAST")
internal fun <T> arrayOfNulls(reference: Array<T>, newSize: Int): Array<T> {
    // The array is created with the runtime component type of reference. For a String array of
    // size 3 and newSize 5, the result is a String array of 5 nulls.
    return java.lang.reflect.Array.newInstance(reference.javaClass.componentType, newSize) as Array<T>
}

/** Throws an [IndexOutOfBoundsException] when [toIndex] is greater than [size]. */
internal fun checkToIndex(toIndex: Int, size: Int) {
    // toIndex equal to size is allowed, because toIndex is exclusive.
    if (toIndex > size) throw IndexOutOfBoundsException("toIndex ($toIndex) is greater than size ($size).")
}
