package unnamed;

/**
 * stopNestedScroll returns nothing, so callers cannot tell whether a scroll was active.
 */
public interface NestedScrollingHost {

  /**
   * @return true if nested scrolling is enabled.
   */
  boolean isNestedScrollingEnabled();

  /**
   * Stops any nested scroll in progress.
   */
  void stopNestedScroll();
}
