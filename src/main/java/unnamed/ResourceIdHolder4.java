/*
 * Holds one resource id constant, assigned in the static initializer.
 */
package unnamed;

public final class ResourceIdHolder4 {
    public static final int RESOURCE_ID;

    static {
        RESOURCE_ID = 2131624067;
    }
}
