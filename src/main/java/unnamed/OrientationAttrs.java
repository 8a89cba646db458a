/*
 * Styleable attribute array for the Android orientation attribute, with its index.
 */
package unnamed;

public final class OrientationAttrs {
    public static final int[] attrs = {android.R.attr.orientation};
    public static final int orientationIndex = 0;
}
