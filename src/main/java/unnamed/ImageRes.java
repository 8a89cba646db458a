package unnamed;

public final class ImageRes {
  /**
   * Exposes this drawable resource id as a plain constant for callers.
   */
  public static final int imageResId = R.drawable.ic_intervals_help_div_left_right;
}
