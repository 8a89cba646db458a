/*
 * Abstract contextual action mode: subclasses supply the menu, menu inflater, title, subtitle,
 * custom view, focus answer, invalidation and finishing. This base only stores an arbitrary tag
 * and a title-optional flag. Callback lets client code take part in creating, preparing and
 * destroying the mode and in handling item clicks, and each call receives the mode itself.
 */
package unnamed;

import android.view.Menu;
import android.view.MenuInflater;
import android.view.MenuItem;
import android.view.View;

public abstract class ActionMode2 {
   /**
    * Public and unchecked, so it can also be written directly without setTag; any object or null
    * is accepted.
    */
   public Object tag;
   public boolean titleOptional;

   public Object getTag() {
      return this.tag;
   }

   public boolean isTitleOptional() {
      return this.titleOptional;
   }

   public abstract void finish();

   public abstract View getCustomView();

   public abstract Menu getMenu();

   public abstract MenuInflater getMenuInflater();

   public abstract CharSequence getSubtitle();

   public abstract CharSequence getTitle();

   public abstract void invalidate();

   public abstract boolean isUiFocusable();

   public abstract void setCustomView(View view);

   public abstract void setSubtitle(CharSequence subtitle);

   public abstract void setSubtitle(int resId);

   public void setTag(Object o) {
      this.tag = o;
   }

   public abstract void setTitle(CharSequence title);

   public abstract void setTitle(int resId);

   public void setTitleOptional(boolean titleOptional) {
      this.titleOptional = titleOptional;
   }

   public interface Callback {
      boolean onActionItemClicked(ActionMode2 mode, MenuItem item);

      boolean onCreateActionMode(ActionMode2 mode, Menu menu);

      void onDestroyActionMode(ActionMode2 mode);

      boolean onPrepareActionMode(ActionMode2 mode, Menu menu);
   }
}
