/*
 * Static helpers for equality and hashing of int, long, Object and byte-array arrays in which a
 * null array and an empty array count as the same. The Object and byte-array versions also skip
 * null elements, so arrays that differ only in where their nulls sit compare equal and hash alike.
 * Each hash helper agrees with its equality helper, which matters when both back equals and
 * hashCode. Class loading looks up two charsets and then creates LOCK. copyExtension gives a
 * destination message the clone of a source's unknown-field data.
 */
package unnamed;

import java.nio.charset.Charset;
import java.util.Arrays;

/**
 * Helper functions to operate on arrays.
 */
public final class ArrayUtils {
    /**
     * Assigned once in the static initializer, so every caller gets the same instance.
     */
    public static final Object LOCK;

    static {
        // Charset.forName throws if the platform lacks the charset, which would fail class
        // initialization before LOCK is assigned; the returned charsets are discarded.
        Charset.forName("UTF-8");
        Charset.forName("ISO-8859-1");
        LOCK = new Object();
    }

    /**
     * Compares two arrays, treating null and empty arrays as equal.
     */
    public static boolean equalsIntArray(int[] a, int[] b) {
        // A null or empty a matches only a null or empty b, so equalsIntArray(null, new int[0]) is
        // true.
        if (a == null || a.length == 0) {
            return b == null || b.length == 0;
        }

        // a is non-empty here, so a null or empty b makes Arrays.equals return false.
        return Arrays.equals(a, b);
    }

    /**
     * Compares two arrays, treating null and empty arrays as equal.
     */
    public static boolean equalsLongArray(long[] a, long[] b) {
        if (a == null || a.length == 0) {
            return b == null || b.length == 0;
        }

        return Arrays.equals(a, b);
    }

    /**
     * Walks both arrays with separate indexes and skips nulls in each, so {x, null, y} equals
     * {null, x, y}; the non-null elements must match pairwise in order under equals.
     */
    public static boolean equalsObjectArray(Object[] objArray, Object[] anotherObjArray) {
        int objArrayLength = objArray == null ? 0 : objArray.length;
        int anotherObjArrayLength = anotherObjArray == null ? 0 : anotherObjArray.length;

        int objArrayIndex = 0;
        int anotherObjKeyIndex = 0;

        while (true) {
            // Nulls in the first array are skipped one per loop pass before the second array is
            // touched.
            if (objArrayIndex < objArrayLength && objArray[objArrayIndex] == null) {
                objArrayIndex++;
            } else {
                // Advances the second array to its next non-null element, or to its end.
                while (anotherObjKeyIndex < anotherObjArrayLength
                        && anotherObjArray[anotherObjKeyIndex] == null) {
                    anotherObjKeyIndex++;
                }

                boolean rekey = objArrayIndex >= objArrayLength;
                boolean rekeyOther = anotherObjKeyIndex >= anotherObjArrayLength;
                // Both exhausted means every non-null element was matched; exactly one exhausted
                // means the non-null counts differ, e.g. {x} against {x, y}.
                if (rekey && rekeyOther) {
                    return true;
                } else if (rekey != rekeyOther) {
                    return false;
                } else if (!objArray[objArrayIndex].equals(anotherObjArray[anotherObjKeyIndex])) {
                    return false;
                }

                ++objArrayIndex;
                ++anotherObjKeyIndex;
            }
        }
    }

    /**
     * Arrays.hashCode gives 0 for null but 1 for an empty array, so the empty check is what makes
     * null and empty hash alike, as equalsIntArray requires.
     */
    public static int hashIntArray(int[] a) {
        if (a == null || a.length == 0) {
            return 0;
        }

        return Arrays.hashCode(a);
    }

    /**
     * Returns 0 for null or empty for the same reason as hashIntArray, so equal arrays under
     * equalsLongArray share a hash.
     */
    public static int hashLongArray(long[] a) {
        if (a == null || a.length == 0) {
            return 0;
        }

        return Arrays.hashCode(a);
    }

    /**
     * Starts at 0 and folds in each non-null element as h * 31 + hashCode, skipping nulls to agree
     * with equalsObjectArray; element hashes 2 and 3 give 0 * 31 + 2 = 2, then 2 * 31 + 3 = 65,
     * whatever nulls sit between them.
     */
    public static int hashObjectArray(Object[] a) {
        int hashValue = 0;
        int aLength = a == null ? 0 : a.length;
        for (int position = 0; position < aLength; ++position) {
            if (a[position] != null) {
                hashValue = hashValue * 31 + a[position].hashCode();
            }
        }
        return hashValue;
    }

    /**
     * Same fold as hashObjectArray, using each inner array's content hash and skipping null inner
     * arrays.
     */
    public static int hashByteArrays(byte[][] bytesArrays) {
        int hashedValue = 0;
        int bytesLength = bytesArrays == null ? 0 : bytesArrays.length;
        for (int i = 0; i < bytesLength; ++i) {
            if (bytesArrays[i] != null) {
                hashedValue = hashedValue * 31 + Arrays.hashCode(bytesArrays[i]);
            }
        }
        return hashedValue;
    }

    /**
     * dest is left unchanged when the source has no unknown fields; otherwise it receives the
     * result of clone() rather than the source's own reference.
     */
    public static void copyExtension(ExtendableMessage source, ExtendableMessage dest) {
        UnknownFieldData unknownFields = source.unknownFields;
        if (unknownFields != null) {
            dest.unknownFields = (UnknownFieldData) unknownFields.clone();
        }
    }

    /**
     * Same null-skipping walk as equalsObjectArray, but compares inner arrays by content with
     * Arrays.equals.
     */
    public static boolean equalsByteArrays(byte[][] a, byte[][] b) {
        int aLength = a == null ? 0 : a.length;
        int bLength = b == null ? 0 : b.length;

        int aIndex = 0;
        int bIndex = 0;

        while (true) {
            if (aIndex < aLength && a[aIndex] == null) {
                aIndex++;
            } else {
                while (bIndex < bLength && b[bIndex] == null) {
                    bIndex++;
                }

                boolean noMoreA = aIndex >= aLength;
                boolean noMoreB = bIndex >= bLength;
                if (noMoreA && noMoreB) {
                    return true;
                } else if (noMoreA != noMoreB) {
                    return false;
                } else if (!Arrays.equals(a[aIndex], b[bIndex])) {
                    return false;
                }

                ++aIndex;
                ++bIndex;
            }
        }
    }
}
