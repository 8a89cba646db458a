/*
 * Keeps only the given page-change callback, since the pager and recycler view arguments are not
 * stored, and isIdle returns that callback's i() result.
 */
package unnamed;

import androidx.recyclerview.widget.RecyclerView;
import androidx.viewpager2.widget.ViewPager2;

public final class PagerStateHolder {

  public final androidx.viewpager2.widget.c pageChangeCallback;

  public PagerStateHolder(
      final ViewPager2 viewPager,
      final androidx.viewpager2.widget.c pageChangeCallback,
      final RecyclerView recyclerView) {
    this.pageChangeCallback = pageChangeCallback;
  }

  public boolean isIdle() {
    return pageChangeCallback.i();
  }
}
