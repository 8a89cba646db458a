package unnamed;

public final class StateAttributes {

  public final static int STATE_CHECKED_INDEX = 0;

  /**
   * Both index constants are 0 because each state set holds a single attribute.
   */
  public final static int STATE_ENABLED_INDEX = 0;

  public final static int[] CHECKED_STATE_SET = {
          android.R.attr.checked
  };

  public final static int[] ENABLED_STATE_SET = {
          android.R.attr.enabled
  };
}
