/*
 * A second pair of integer resource IDs for text and title styles.
 */
package unnamed;

public final class TextStyleResIds {
    public static final int textStyle = 2131952472;
    public static final int titleStyle = 2131952473;
}
