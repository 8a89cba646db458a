/*
 * Two public int constants with no other state or behaviour.
 */
package unnamed;

public final class ConstantsOneTwo {
    public static final int ONE = 1;
    public static final int TWO = 2;
}
