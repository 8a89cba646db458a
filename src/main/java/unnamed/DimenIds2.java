/*
 * Two int constants, each assigned once in the static initializer.
 */
package unnamed;

public final class DimenIds2 {
    public static final int marginSmall;
    public static final int marginLarge;

    static {
        marginSmall = 2131165652;
        marginLarge = 2131165711;
    }
}
