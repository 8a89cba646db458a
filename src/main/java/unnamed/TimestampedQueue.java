/*
 * Keeps values and their timestamps in two parallel circular arrays, oldest at head, and hands
 * them out by time. Public operations are synchronized on the queue. push drops everything when
 * the new timestamp is not above the newest one, doubles capacity when full, then appends.
 * pollFirst, pollUntil and pollAtOrBefore take from the head and discard older entries on the way.
 */
package unnamed;

import java.util.Arrays;

// Ring buffer of values keyed by increasing timestamps.
public final class TimestampedQueue<V> {
    public int count;
    public int head;
    public long[] timestamps;
    public V[] values;

    public TimestampedQueue() {
        this(10);
    }

    public TimestampedQueue(int capacity) {
        this.timestamps = new long[capacity];
        this.values = newValueArray(capacity);
    }

    public static <V> V[] newValueArray(int size) {
        return (V[]) new Object[size];
    }

    public synchronized void push(long timestamp, V value) {
        clearIfOutdated(timestamp);
        grow();
        insertAtTail(timestamp, value);
    }

    public final void insertAtTail(long timestamp, V value) {
        // The slot wraps: with capacity 10, head 8 and count 3, the value goes into slot 1.
        int tail = ((this.head + this.count) % this.values.length);
        this.timestamps[tail] = timestamp;
        this.values[tail] = value;
        this.count++;
    }

    public synchronized void clear() {
        this.head = 0;
        this.count = 0;
        Arrays.fill(this.values, null);
    }

    public final void clearIfOutdated(long timestamp) {
        // The newest entry sits at head+count-1 modulo capacity; an equal or earlier timestamp
        // clears the queue before the push.
        if (this.count > 0 && timestamp <= this.timestamps[(this.head + this.count - 1) % this.values.length]) {
            clear();
        }
    }

    public final void grow() {
        int capacity = this.values.length;
        if (this.count < capacity) {
            return;
        }
        int newCapacity = capacity * 2;
        long[] newTimestamps = new long[newCapacity];
        V[] newValues = newValueArray(newCapacity);
        // Copies head..end, then the wrapped part 0..head, so entries sit in order from index 0: a
        // full capacity-4 queue with head 3 moves slots 3,0,1,2 to 0..3 of an array of 8.
        int tailLength = capacity - this.head;
        System.arraycopy(this.timestamps, this.head, newTimestamps, 0, tailLength);
        System.arraycopy(this.values, this.head, newValues, 0, tailLength);
        if (this.head > 0) {
            System.arraycopy(this.timestamps, 0, newTimestamps, tailLength, this.head);
            System.arraycopy(this.values, 0, newValues, tailLength, this.head);
        }
        this.timestamps = newTimestamps;
        this.values = newValues;
        this.head = 0;
    }

    public synchronized V pollUntil(long timeUs) {
        V result;
        result = pollBefore(timeUs, false);
        return result;
    }

    public final V pollBefore(long timeUs, boolean inclusive) {
        V result = null;
        long smallestDiff = Long.MAX_VALUE;
        while (this.count > 0) {
            long diff = timeUs - this.timestamps[this.head];
            // Entries at or before timeUs are always removed. In non-inclusive mode a later head
            // is removed too if it is nearer than the last removed one: at timeUs 22, timestamps
            // 10,20,23 give 23's value, while 10,20,30 give 20's.
            if (diff >= 0 || (!inclusive && (-diff) < smallestDiff)) {
                smallestDiff = diff;
                result = removeHead();
            } else {
                return result;
            }
        }
        return result;
    }

    public synchronized V pollFirst() {
        return this.count == 0 ? null : removeHead();
    }

    public synchronized V pollAtOrBefore(long timeUs) {
        V result;
        result = pollBefore(timeUs, true);
        return result;
    }

    public final V removeHead() {
        StateChecks.checkState(this.count > 0);
        V[] vArr = this.values;
        int i = this.head;
        V value = vArr[i];
        // Nulls the slot so the queue holds no reference to the removed value.
        vArr[i] = null;
        this.head = (this.head + 1) % this.values.length;
        this.count--;
        return value;
    }

    public synchronized int size() {
        return this.count;
    }
}
