/*
 * Index constants for two attribute arrays: name, id and tag positions in ATTRS, and name and tag
 * positions in NAME_TAG_ATTRS, where tag sits at index 1.
 */
package unnamed;

public final class AttrIndices {
    public static final int NAME_INDEX = 0;
    public static final int ID_INDEX = 1;
    public static final int TAG_INDEX = 2;
    public static final int[] ATTRS = new int[]{android.R.attr.name, android.R.attr.id, android.R.attr.tag};
    
    public static final int NAME_TAG_NAME_INDEX = NAME_INDEX;
    public static final int NAME_TAG_TAG_INDEX = 1;
    public static final int[] NAME_TAG_ATTRS = new int[]{android.R.attr.name, android.R.attr.tag};
}
