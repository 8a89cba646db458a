/*
 * Four int resource ids: two written as literal numbers, two read from R.drawable.
 */
package unnamed;

public final class ViewIdConstants {
  public static final int firstLayoutId = 2131231063;
  public static final int secondLayoutId = 2131231096;
  public static final int ic_pause_24 = R.drawable.ic_pause_24;
  public static final int ic_stop_24 = R.drawable.ic_stop_24;
}
