/*
 * Append-only store split into linked fixed-size blocks: add fills the tail block and links a
 * fresh one when it is full, while contains and forEach walk from head, block by block, ending
 * each block at its first null slot.
 */
package unnamed;

public class ChunkedBuffer<T> {
    /**
     * Number of filled slots in the tail block only, not the total size.
     */
    public int count;

    public final int blockSize;

    public final Object[] head;

    public Object[] tail;

    public ChunkedBuffer(int blockSize) {
        this.blockSize = blockSize;
        // The extra last slot of each block links to the next block.
        Object[] array = new Object[blockSize + 1];
        head = array;
        tail = array;
    }

    public <U> boolean contains(o34<? super U> consumer) {
        Object[] node = head;
        final int b = blockSize;
        while (node != null) {
            for (int i = 0; i < b; i++) {
                Object val = node[i];
                if (val == null) {
                    break;
                }
                if (NotificationLite.g(val, consumer)) {
                    return true;
                }
            }
            node = (Object[]) node[b];
        }
        return false;
    }

    public void add(T value) {
        int b = blockSize;
        int c = count;
        // Tail full: with blockSize 4, the fifth add links a new 5-slot array at tail[4], stores
        // the value in its slot 0 and sets count to 1.
        if (c == b) {
            Object[] next = new Object[b + 1];
            tail[b] = next;
            tail = next;
            c = 0;
        }
        tail[c] = value;
        count = c + 1;
    }

    public void forEach(Visitor<? super T> consumer) {
        Object[] node = head;
        final int b = blockSize;
        while (node != null) {
            for (int i = 0; i < b; i++) {
                Object val = node[i];
                if (val == null) {
                    break;
                }
                // A true result stops the whole walk, not just this block.
                if (consumer.a((T) val)) {
                    return;
                }
            }
            node = (Object[]) node[b];
        }
    }

    public void setFirst(T value) {
        head[0] = value;
    }

    public interface Visitor<T> extends Predicate<T> {
        @Override
        boolean a(T value);
    }
}
