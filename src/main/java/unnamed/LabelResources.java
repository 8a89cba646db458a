/*
 * Holds one Android resource id for a primary label, used as a constant.
 */
package unnamed;

public final class LabelResources {
    public static final int primaryLabelResId = 2131951726;
}
