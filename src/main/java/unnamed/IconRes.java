/*
 * One int constant, assigned once in the static initializer.
 */
package unnamed;

public final class IconRes {
    public static final int icon;

    static {
        icon = 2131230849;
    }
}
