/*
 * Holds two layout resource ids as constants, assigned in a static initializer.
 */
package unnamed;

public final class LayoutIds3 {
    public static final int firstLayoutId;
    public static final int secondLayoutId;

    static {
        firstLayoutId = 2131492872;
        secondLayoutId = 2131492873;
    }
}
