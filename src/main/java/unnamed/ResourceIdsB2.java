/*
 * Holds a single resource id as a compile-time int constant.
 */
package unnamed;

public final class ResourceIdsB2 {
    public static final int resId = 2131951771;
}
