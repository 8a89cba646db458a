/*
 * Null-aware equality: the same reference, or both null, is true; otherwise first.equals(second)
 * decides.
 */
package unnamed;

public final class Equality {
    public static boolean equal(Object first, Object second) {
        if (first != second) {
            return first != null && first.equals(second);
        }
        return true;
    }
}
