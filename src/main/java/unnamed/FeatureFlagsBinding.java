/*
 * Binds the toolbar and recycler view of feature_flags_scene. bind looks up toolbar, then
 * recyclerView, and the first id not found breaks out of the labeled block. A NullPointerException
 * then names that id by its resource name, so bind returns a binding only when both views are
 * present.
 */
package unnamed;

import androidx.appcompat.widget.Toolbar;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBindings;

import android.view.View;

/**
 * The views of layout feature_flags_scene that FeatureFlagsView uses.
 */
public final class FeatureFlagsBinding {
  public final Toolbar toolbar;

  public final RecyclerView recyclerView;

  public FeatureFlagsBinding(Toolbar toolbar, RecyclerView recyclerView) {
    this.toolbar = toolbar;
    this.recyclerView = recyclerView;
  }

  public static FeatureFlagsBinding bind(View rootView) {
    int id;
    missingId: {
      id = R.id.toolbar;
      Toolbar toolbar = (Toolbar) ViewBindings.findChildViewById(rootView, id);
      if (toolbar == null) {
        break missingId;
      }
      id = R.id.recyclerView;
      RecyclerView recyclerView = (RecyclerView) ViewBindings.findChildViewById(rootView, id);
      if (recyclerView == null) {
        break missingId;
      }
      return new FeatureFlagsBinding(toolbar, recyclerView);
    }
    // id still holds the lookup that failed, for example R.id.recyclerView when only the toolbar
    // was found.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
