/*
 * Returns its argument unchanged, as a generic identity function.
 */
package unnamed;

public final class Identity {
    public static <T> T identity(T t) {
        return t;
    }
}
