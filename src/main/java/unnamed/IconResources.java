package unnamed;

/**
 * The drawables of the session's block, interval and distance labels, as plain constants.
 */
public final class IconResources {
  public static final int intervalIcon = R.drawable.intervals_workout;

  public static final int blockIcon = R.drawable.bullet_list;

  public static final int d = R.drawable.distance_icon;
}
