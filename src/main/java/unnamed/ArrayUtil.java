/*
 * Appends one element to a partly filled array, where size counts the used slots, and moves to a
 * larger array only when the current one is full.
 */
package unnamed;

import java.lang.reflect.Array;

public final class ArrayUtil {

    public static int[] appendInt(final int[] cur, final int size, final int elem) {
        int[] ret = cur;

        // Grows only when index size is past the end, so callers must keep the returned array,
        // which may be a new one.
        if ((size + 1) > ret.length) {
            // Example: size 10 in a 10-slot array moves to 20 slots, and size 3 in a 3-slot array
            // moves to 8.
            final int[] newRet = new int[computeCapacity(size)];
            System.arraycopy(ret, 0, newRet, 0, size);
            ret = newRet;
        }

        ret[size] = elem;
        return ret;
    }

    public static <T> T[] appendElement(final T[] cur, final int size, final T element) {
        T[] ret = cur;

        if ((size + 1) > ret.length) {
            final T[] newRet = (T[])Array.newInstance(ret.getClass().getComponentType(), computeCapacity(size));
            System.arraycopy(ret, 0, newRet, 0, size);
            ret = newRet;
        }

        ret[size] = element;

        return ret;
    }

    // Small arrays grow to 8 slots, larger ones double.
    public static int computeCapacity(final int size) {
        if (size <= 4) {
            return 8;
        }

        return size * 2;
    }
}
