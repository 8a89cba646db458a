/*
 * Three int resource ids, fixed once in the static initializer.
 */
package unnamed;

public final class ResourceIdsA {
    public static final int resIdFirst;
    public static final int resIdSecond;
    public static final int resIdThird;

    static {
        resIdFirst = 2131099944;
        resIdSecond = 2131099965;
        resIdThird = 2131099971;
    }
}
