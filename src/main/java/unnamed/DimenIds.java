/*
 * Holds four compile-time integer id constants, which are inlined wherever they are referenced.
 */
package unnamed;

public final class DimenIds {
    public static final int firstDimenId = 2131099791;
    public static final int secondDimenId = 2131099959;
    public static final int thirdDimenId = 2131099965;
    public static final int fourthDimenId = 2131099971;
}
