/*
 * Holds one integer resource identifier as a compile-time constant.
 */
package unnamed;

public final class ResourceIdHolder3 {
    public static final int resourceId = 2131428662;
}
