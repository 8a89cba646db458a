/*
 * Two int resource ids, fixed once in the static initializer.
 */
package unnamed;

public final class ResourceIdsB {
    public static final int resIdFirst;
    public static final int resIdSecond;

    static {
        resIdFirst = 2131231066;
        resIdSecond = 2131231098;
    }
}
