/*
 * Holds one fixed int resource identifier, titleStringRes, as a compile-time constant.
 */
package unnamed;

public final class ResourceIdsA4 {
    public static final int titleStringRes = 2131820552;
}
