/*
 * Holds three fixed int style resource identifiers as compile-time constants.
 */
package unnamed;

public final class ResourceIdsB6 {
    public static final int firstStyleRes = 2131952419;
    public static final int secondStyleRes = 2131952421;
    public static final int thirdStyleRes = 2131952422;
}
