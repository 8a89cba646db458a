/*
 * Wraps a toolbar, after a non-null check, in an Observable of the menu items it reports as
 * clicked.
 */
package unnamed;

import android.view.MenuItem;

import androidx.appcompat.widget.Toolbar;
import kotlin.jvm.internal.Intrinsics;

public final class ToolbarKt {

  public static final Observable<MenuItem> itemClicks(Toolbar $this$itemClicks) {
    Intrinsics.checkParameterIsNotNull($this$itemClicks, "$this$itemClicks");
    return new ToolbarMenuItemObservable($this$itemClicks);
  }

}
