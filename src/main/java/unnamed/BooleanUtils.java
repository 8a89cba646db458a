/*
 * Compares booleans with false ordered before true, and searches a boolean array linearly.
 */
package unnamed;

public final class BooleanUtils {
    public static int compareBooleans(boolean c1, boolean c2) {
        // Example: (true, false) gives 1, (false, true) gives -1.
        return ((c1 == c2) ? 0 : ((c1 ? 1 : -1)));
    }

    public static boolean containsBoolean(boolean[] searchArray, boolean element) {
        for (boolean anchor : searchArray) {
            if (anchor == element) {
                return true;
            }
        }
        return false;
    }
}
