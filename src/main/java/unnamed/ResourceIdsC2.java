/*
 * Holds one fixed int resource identifier, errorStringRes, as a compile-time constant.
 */
package unnamed;

public final class ResourceIdsC2 {
    public static final int errorStringRes = 2131951924;
}
