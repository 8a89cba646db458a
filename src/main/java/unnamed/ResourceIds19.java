/*
 * Holds one fixed resource id, set once in the static initializer.
 */
package unnamed;

public final class ResourceIds19 {
    public static final int resourceId;

    static {
        resourceId = 2131624422;
    }
}
