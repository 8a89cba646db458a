/*
 * Holds one integer layout resource ID as a compile-time constant.
 */
package unnamed;

public final class ResourceIdsA3 {

    public static final int layoutResId = 2131624066;
}
