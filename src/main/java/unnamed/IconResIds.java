/*
 * Holds two integer constants, set in a static initializer rather than inline.
 */
package unnamed;

public final class IconResIds {
    public static final int arrowResId;
    public static final int iconResId;

    static {
        iconResId = 2131231066;
        arrowResId = 2131231098;
    }
}
