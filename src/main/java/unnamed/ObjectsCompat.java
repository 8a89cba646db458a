package unnamed;

import android.os.Build;

import java.util.Arrays;
import java.util.Objects;

/**
 * Helper for accessing features in {@link java.util.Objects} in a backwards compatible fashion.
 */
public class ObjectsCompat {

    /**
     * Returns {@code true} if the arguments are equal to each other
     * and {@code false} otherwise.
     * Consequently, if both arguments are {@code null}, {@code true}
     * is returned and if exactly one argument is {@code null}, {@code
     * false} is returned. Otherwise, equality is determined by using
     * the {@link Object#equals equals} method of the first
     * argument.
     *
     * @param a an object
     * @param b an object to be compared with {@code a} for equality
     * @return {@code true} if the arguments are equal to each other
     * and {@code false} otherwise
     * @see Object#equals(Object)
     */
    public static boolean equalsCompat(Object a, Object b) {
        // java.util.Objects exists only from API 19 (KITKAT), so older devices take the
        // hand-written branch below.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.KITKAT) {
            return Objects.equals(a, b);
        } else {
            // Gives the same result as Objects.equals. The == test covers the both-null case, and
            // a null a with a non-null b yields false without calling equals.
            return (a == b) || (a != null && a.equals(b));
        }
    }

    /**
     * Generates a hash code for a sequence of input values. The hash
     * code is generated as if all the input values were placed into
     * an array, and that array were hashed by calling {@link
     * Arrays#hashCode(Object[])}.
     *
     * <b>Warning: When a single object reference is supplied, the returned
     * value does not equal the hash code of that object reference.</b>
     *
     * @param values the values to be hashed
     * @return a hash value of the sequence of input values
     * @see Arrays#hashCode(Object[])
     */
    public static int hashCompat(Object... values) {
        // Both branches agree, because Objects.hash is Arrays.hashCode over the varargs array.
        // Example: hashCompat(x) is 31 + x.hashCode(), not x.hashCode().
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.KITKAT) {
            return Objects.hash(values);
        } else {
            return Arrays.hashCode(values);
        }
    }

    /**
     * Returns {@code obj} if not {@code null}, else throws {@code
     * NullPointerException}.
     *
     * @param obj an object reference
     * @param <T> the type of the reference
     * @param message detail message to be used in the event that a {@code
     * NullPointerException} is thrown
     * @return {@code obj} if not {@code null}
     * @throws NullPointerException if {@code obj} is {@code null}
     */
    public static <T> T requireNonNull(T obj, String message) {
        // Returns obj itself so the check can be used inline in an assignment.
        if (obj == null) throw new NullPointerException(message);
        return obj;
    }
}
