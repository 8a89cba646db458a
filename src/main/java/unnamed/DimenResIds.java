package unnamed;

/** A holder class for generated constants. */
public final class DimenResIds {
  /**
   * A compile-time constant, so Java inlines it into callers. Changing it requires recompiling
   * those callers.
   */
  public static final int dimenId = 2131165284;
}
