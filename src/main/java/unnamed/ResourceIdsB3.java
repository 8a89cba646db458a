/*
 * Holds one Android resource ID as a compile-time constant for shared use.
 */
package unnamed;

public final class ResourceIdsB3 {
    public static final int RESOURCE_ID = 2131624085;
}
