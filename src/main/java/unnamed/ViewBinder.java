/*
 * View holder over a View subtype that can redraw itself through refresh.
 */
package unnamed;

import android.view.View;

public interface ViewBinder<T extends View> extends ViewHolder2 {
  
  void refresh();
}
