/*
 * Integer resource IDs for a text style and a title style.
 */
package unnamed;

public final class StyleResIds {
    public static final int textStyle = 2131820547;
    public static final int titleStyle = 2131820548;
}
