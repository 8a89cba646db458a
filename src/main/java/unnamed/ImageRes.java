package unnamed;

public final class ImageRes {
  /**
   * Exposes this dimension resource id (the elevation of a scene leaving the screen) as a plain
   * constant for callers.
   */
  public static final int imageResId = R.dimen.scene_exit_elevation;
}
