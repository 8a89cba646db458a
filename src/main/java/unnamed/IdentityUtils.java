/*
 * Returns its argument unchanged, as a generic identity function.
 */
package unnamed;

public final class IdentityUtils {
    public static final <A> A identity(A value) {
        return value;
    }
}
