/*
 * Holds a single resource id as a compile-time int constant.
 */
package unnamed;

public final class StringResourceIds {
    public static final int resId = 2131820551;
}
