/*
 * Receives a start icon and an end icon as Drawables.
 */
package unnamed;

import android.graphics.drawable.Drawable;

public interface IconSink {
  void setStartIcon(Drawable icon);
  void setEndIcon(Drawable icon);
}
