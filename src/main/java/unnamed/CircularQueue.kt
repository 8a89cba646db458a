/*
 * A growable first-in first-out queue over a ring buffer: add writes at tail and poll reads at
 * head, both wrapping around; head equal to tail means empty, so when an add makes them meet, grow
 * doubles the array and unrolls the contents.
 */
package unnamed

class CircularQueue<T : Any> {
    private var elements = arrayOfNulls<Any>(16)
    private var head = 0
    private var tail = 0

    fun add(element: T) {
        elements[tail] = element
        // The capacity is always a power of two, so masking wraps the index around
        tail = (tail + 1) and (elements.size - 1)
        // Equality right after a write means every slot is full, not empty.
        if(tail == head){
            grow()
        }
    }

    fun grow() {
        val initialSize: Int = elements.size
        val newSize = initialSize shl 1
        val n = newSize
        val array =
            arrayOfNulls<Any>(n)
        elements.copyInto(array, 0, head, initialSize)
        // With 16 slots and head 5, slots 5 to 15 land at 0 to 10 and slots 0 to 4 at 11 to 15.
        elements.copyInto(array, elements.size - head, 0, head)
        elements = array
        head = 0
        tail = initialSize
    }

    fun isEmpty() = (head == tail)

    fun poll(): T? {
        if (head == tail) return null
        val element: Any? = elements[head]
        elements[head] = null
        head = (head + 1) and (elements.size - 1)
        @Suppress("UNCHECKED_CAST")
        return element as T
    }
}
