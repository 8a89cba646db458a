/*
 * A ViewHolder2 whose view is a new, empty View created from the parent's context; the parent is
 * kept in group.
 */
package unnamed;

import android.view.View;
import android.view.ViewGroup;

public final class DeviceConnectionView implements ViewHolder2 {
   public final View view;
   public final ViewGroup group;

   public DeviceConnectionView(ViewGroup parent) {
      this.group = parent;
      this.view = new View(parent.getContext());
   }

   @Override
   public View getView() {
      return this.view;
   }
}
