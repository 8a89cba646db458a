/*
 * Two compile-time integer resource ID constants, inlined wherever they are read.
 */
package unnamed;

public final class ResourceIdsC {

    public static final int firstStringResId = 2131952361;

    public static final int secondStringResId = 2131952650;
}
