/*
 * Holds integer constants for attribute lookups: plain index values, a styleable array and two of
 * its entries taken from R, and two fixed arrays of resource ids.
 */
package unnamed;

public final class AttrResourceIds {
  public static final int INDEX_0 = 0;

  public static final int INDEX_1 = 1;

  /**
   * INDEX_2 to INDEX_6 restart at 0 and run to 4, matching the five entries of ATTR_GROUP_B, as
   * INDEX_0 and INDEX_1 match ATTR_GROUP_A's two.
   */
  public static final int INDEX_2 = 0;

  public static final int INDEX_3 = 1;

  public static final int INDEX_4 = 2;

  public static final int INDEX_5 = 3;

  public static final int INDEX_6 = 4;

  public static final int[] DialView = R.styleable.DialView;

  public static final int DialView_primaryTextSize = R.styleable.DialView_primaryTextSize;

  public static final int DialView_secondaryTextSize = R.styleable.DialView_secondaryTextSize;

  public static final int[] ATTR_GROUP_A = {
    2130968731,
    2130968732
  };

  public static final int[] ATTR_GROUP_B = {
    2130968901,
    2130969460,
    2130969465,
    2130969579,
    2130969601
  };
}
