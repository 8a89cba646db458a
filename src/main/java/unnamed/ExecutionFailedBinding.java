/*
 * Binds the toolbar, title, details and back button views found under the given root to typed
 * fields. bind looks the ids up in a fixed order, and the first one not found leaves the labeled
 * block. That id's resource name then goes into a NullPointerException, so bind returns a binding
 * only when all four views are found.
 */
package unnamed;

import androidx.appcompat.widget.Toolbar;
import androidx.viewbinding.ViewBindings;

import android.view.View;
import android.widget.TextView;

/**
 * The views of layout execution_failed, under executeRequestSceneViewRoot, that
 * ExecutionFailedController uses.
 */
public final class ExecutionFailedBinding {
  public final Toolbar toolbar;

  public final TextView title;

  public final TextView details;

  public final View backButton;

  public ExecutionFailedBinding(Toolbar toolbar, TextView title, TextView details, View backButton) {
    this.toolbar = toolbar;
    this.title = title;
    this.details = details;
    this.backButton = backButton;
  }

  public static ExecutionFailedBinding bind(View rootView) {
    int id;
    // id always holds the id being looked up, so after a break it names the missing view. For
    // example, with no title view the message names R.id.title and details is never searched.
    missingId: {
      id = R.id.toolbar;
      Toolbar toolbar = (Toolbar) ViewBindings.findChildViewById(rootView, id);
      if (toolbar == null) {
        break missingId;
      }
      id = R.id.title;
      TextView title = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (title == null) {
        break missingId;
      }
      id = R.id.details;
      TextView details = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (details == null) {
        break missingId;
      }
      id = R.id.backButton;
      View backButton = ViewBindings.findChildViewById(rootView, id);
      if (backButton == null) {
        break missingId;
      }
      return new ExecutionFailedBinding(toolbar, title, details, backButton);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
