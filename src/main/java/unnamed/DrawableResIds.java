package unnamed;

/** A holder class for generated constants. */
public final class DrawableResIds {
  /**
   * A compile-time constant, so Java inlines it into callers. Changing it requires recompiling
   * those callers.
   */
  public static final int drawableId = 2131230989;
}
