/*
 * Holds a single limit constant of 20, also exposed through a static getter.
 */
package unnamed;

public final class LimitsKt {
    public static final int LIMIT = 20;

    public static final int getLimit() {
        return LIMIT;
    }

}
