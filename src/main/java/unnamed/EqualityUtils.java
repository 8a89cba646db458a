/*
 * Null-safe equality: identical references, two nulls included, are equal; otherwise a must be
 * non-null and equal b.
 */
package unnamed;

public final class EqualityUtils extends BaseUtils {
    public static boolean areEqual(Object a, Object b) {
        if (a != b) {
            if (a == null)
                return false;
            if (!a.equals(b))
                return false;
        }
        return true;
    }
}
