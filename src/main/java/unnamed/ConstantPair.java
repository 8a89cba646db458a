/*
 * Two int constants, valued 1 and 2, with no behavior.
 */
package unnamed;

public final class ConstantPair {
    public static final int FIRST = 1;
    public static final int SECOND = 2;
}
