/*
 * Holds single-element arrays of the framework text and checked attributes; each holds one entry,
 * so both index constants are 0.
 */
package unnamed;

public final class AttrIds {
    public static final int[] CHECKED_ATTRS;
    public static final int CHECKED_ATTR_INDEX = 0;
    public static final int[] TEXT_ATTRS;
    public static final int TEXT_ATTR_INDEX = 0;

    static {
        TEXT_ATTRS = new int[]{android.R.attr.text};
        CHECKED_ATTRS = new int[]{android.R.attr.checked};
    }
}
