/*
 * Equality test that treats two nulls as equal and otherwise defers to lhs.equals.
 */
package unnamed;

public final class ObjectCompat extends ObjectUtilsBase {

    public static boolean equalsNullSafe(Object lhs, Object rhs) {
        return lhs == rhs || !(lhs == null || !lhs.equals(rhs));
    }
}
