/*
 * Four integer resource ID constants, inlined at compile time wherever they are read.
 */
package unnamed;

public final class ResourceIdsB4 {

    public static final int titleResId = 2131951723;

    public static final int subtitleResId = 2131951724;

    public static final int iconResId = 2131951734;

    public static final int colorResId = 2131951735;
}
