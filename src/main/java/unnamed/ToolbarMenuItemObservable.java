/*
 * Observable that emits each menu item clicked on a toolbar. Subscribing installs a click listener
 * on the toolbar, and that listener's execute step clears it again.
 */
package unnamed;

import android.view.MenuItem;

import androidx.appcompat.widget.Toolbar;
import kotlin.jvm.internal.Intrinsics;

public final class ToolbarMenuItemObservable extends Observable2<MenuItem> {
   public final Toolbar toolbar;

   public ToolbarMenuItemObservable(Toolbar view) {
      super();
      Intrinsics.checkParameterIsNotNull(view, "view");
      this.toolbar = view;
   }

   @Override
   public void subscribeActual(Observer<? super MenuItem> observer) {
      Intrinsics.checkParameterIsNotNull(observer, "observer");
      // Subscribes only when the main-thread check passes. onSubscribe comes before the listener
      // is installed, so the observer holds its disposable before any click can arrive; a toolbar
      // keeps one listener, so a newer subscription replaces an older one's.
      if (MainThreadCheck.checkMainThread(observer)) {
         ToolbarMenuItemObservable.MenuItemClickListener listener = new ToolbarMenuItemObservable.MenuItemClickListener(this.toolbar, observer);
         observer.onSubscribe(listener);
         this.toolbar.setOnMenuItemClickListener(listener);
      }

   }

   public static final class MenuItemClickListener extends MainThreadOnceAction implements Toolbar.OnMenuItemClickListener {
      public final Observer<? super MenuItem> observer;
      public final Toolbar toolbar;

      public MenuItemClickListener(Toolbar toolbar, Observer<? super MenuItem> observer) {
         super();
         Intrinsics.checkParameterIsNotNull(toolbar, "toolbar");
         Intrinsics.checkParameterIsNotNull(observer, "observer");
         this.toolbar = toolbar;
         this.observer = observer;
      }

      @Override
      public void execute() {
         this.toolbar.setOnMenuItemClickListener((Toolbar.OnMenuItemClickListener)null);
      }

      @Override
      public boolean onMenuItemClick(MenuItem item) {
         Intrinsics.checkParameterIsNotNull(item, "item");
         if (!this.isDisposed()) {
            this.observer.onNext(item);
         }

         // Every click is reported as handled, even after disposal, when the item is no longer
         // forwarded.
         return true;
      }
   }
}
