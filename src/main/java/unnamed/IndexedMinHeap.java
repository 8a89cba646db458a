/*
 * Array-backed binary min-heap ordered by the nodes' compareTo. Every stored node records this
 * heap and its current slot, so it can be removed without a search. add appends a node and sifts
 * it up; removeAt fills the freed slot with the last node and sifts it; swap keeps each node's
 * index equal to its slot. Only peekThreadSafe, remove and poll lock the heap; add, removeAt and
 * the sift methods do not.
 */
package unnamed;

import java.util.Arrays;

/**
 * Binary min-heap whose nodes keep track of the heap they belong to and of their index in it.
 */
public class IndexedMinHeap<T extends HeapNode & Comparable<? super T>> {
    /**
     * Number of occupied slots; slots from this index up hold null.
     */
    private volatile int _size = 0;
    public T[] heap;

    /**
     * Adds a given element to this heap.
     */
    public final void add(final T node) {
        if (DebugFlags.isEnabled()) {
            if (node.getHeap() != null) {
                throw new AssertionError();
            }
        }
        node.setHeap(this);
        // Grows the array first so that slot size() exists for the new node.
        var heap = ensureCapacity();
        var i = size();
        setSize(i + 1);
        heap[i] = node;
        node.setIndex(i);
        // For example, adding 1 to [2, 5] places it in slot 2. Its parent is slot (2-1)/2 = 0,
        // which holds 2, so the two swap.
        siftUp(i);
    }

    /**
     * Returns the smallest element of this heap, or `null` if it has no storage yet.
     */
    public final T peek() {
        var heap = this.heap;
        // Slot 0 is cleared when the last node leaves, so an empty heap that has storage also
        // returns null.
        return heap == null ? null : heap[0];
    }

    public final int size() {
        return _size;
    }

    public final boolean isEmpty() {
        return (size() == 0);
    }


    public final T peekThreadSafe() {
        synchronized (this) {
            return peek();
        }
    }

    public final T[] ensureCapacity() {
        var heap = this.heap;
        if (heap == null) {
            // First storage holds 4 nodes; behind the unchecked cast, the run-time array is
            // HeapNode[].
            heap = (T[]) new HeapNode[4];
            this.heap = heap;
        } else if (size() >= heap.length) {
            // Doubles when full; for example, a fifth add copies 4 slots into 8.
            heap = Arrays.copyOf(heap, size() * 2);
            this.heap = heap;
        }
        return heap;
    }

    /**
     * Removes given entry from this heap, if present.
     */
    public final boolean remove(final T node) {
        synchronized (this) {
            // A node with no heap reference is reported as absent, and the array is left
            // untouched.
            if (node.getHeap() == null) {
                return false;
            } else {
                var index = node.getIndex();
                if (DebugFlags.isEnabled()) {
                    if (!(index >= 0)) {
                        throw new AssertionError();
                    }
                }
                removeAt(index);
                return true;
            }
        }
    }

    public final T removeAt(final int index) {
        if (DebugFlags.isEnabled()) {
            if (!(size() > 0)) {
                throw new AssertionError();
            }
        }
        var heap = this.heap;
        setSize(size() - 1);
        // Unless the removed slot was the last one, the last node is swapped into it. For example,
        // removing slot 1 of 5 moves the node in slot 4 into slot 1.
        if (index < size()) {
            swap(index, size());
            var parent = (index - 1) / 2;
            // The moved node came from another subtree, so it may be too small or too large: it
            // goes up if smaller than its new parent, otherwise down. (index-1)/2 truncates to 0
            // for slot 0, and the index > 0 test keeps the root from comparing with itself.
            if (index > 0 && ((Comparable<HeapNode>) heap[index]).compareTo(heap[parent]) < 0) {
                swap(index, parent);
                siftUp(parent);
            } else {
                siftDown(index);
            }
        }
        // After the swap the removed node sits in the old last slot, where it is detached and
        // nulled.
        var entry = heap[size()];
        if (DebugFlags.isEnabled()) {
            if (!(entry.getHeap() == this)) {
                throw new AssertionError();
            }
        }
        entry.setHeap(null);
        entry.setIndex(-1);
        heap[size()] = null;
        return entry;
    }

    /**
     * Removes the smallest element from this heap and returns it,
     * or `null` is this heap is empty.
     */
    public final T poll() {
        synchronized (this) {
            return size() > 0 ? removeAt(0) : null;
        }
    }

    public final void setSize(int i) {
        _size = i;
    }

    public final void siftDown(int index) {
        while (true) {
            var left = index * 2 + 1;
            var right = left + 1;
            if (left >= size()) {
                break;
            } else {
                var small = left;
                var heap = this.heap;
                // Picks the smaller child, taking the left one on ties.
                if (right < size() && ((Comparable<HeapNode>) heap[right]).compareTo(heap[left]) < 0) {
                    small = right;
                }
                // Stops once the node is no larger than its smaller child.
                if (((Comparable<HeapNode>) heap[index]).compareTo(heap[small]) > 0) {
                    swap(index, small);
                    index = small;
                } else break;
            }
        }
    }

    public final void siftUp(int index) {
        while (index > 0) {
            var heap = this.heap;
            var parent = (index - 1) / 2;
            if (((Comparable<HeapNode>) heap[parent]).compareTo(heap[index]) > 0) {
                swap(index, parent);
                index = parent;
            } else break;
        }
    }

    public final void swap(final int i, final int j) {
        var heap = this.heap;
        var node = heap[j];
        var node2 = heap[i];
        heap[i] = node;
        heap[j] = node2;
        // Each node's stored index must match its slot, because remove finds nodes through
        // getIndex.
        node.setIndex(i);
        node2.setIndex(j);
    }
}
