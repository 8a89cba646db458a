/*
 * Holds one resource id constant as a plain int.
 */
package unnamed;

public final class ResourceIds17 {
    public static final int resourceId = 2131492895;
}
