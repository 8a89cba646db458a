/*
 * Holds one integer resource id, set in the static initializer.
 */
package unnamed;

public final class ResourceIds8 {
    public static final int resourceId;

    static {
        resourceId = 2131427570;
    }
}
