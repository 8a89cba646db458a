/*
 * Holds one resource id constant, assigned in the static initializer.
 */
package unnamed;

public final class ResourceIdHolderTwo {
    public static final int RESOURCE_ID;

    static {
        RESOURCE_ID = 2131624316;
    }
}
