package unnamed;

import android.view.View;

public interface ViewBinder<T extends View> extends ViewProvider<T> {
  
  /**
   * Adds a refresh call to the provided view.
   */
  void refresh();
}
