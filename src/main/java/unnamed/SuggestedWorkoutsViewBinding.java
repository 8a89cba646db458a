/*
 * Binds a SuggestedWorkoutsView root by finding its suggestedWorkouts child as a
 * SuggestedWorkoutsRecyclerView. When that child is absent it throws a NullPointerException naming
 * the id. Only the recycler view is kept in the binding.
 */
package unnamed;


import androidx.viewbinding.ViewBindings;
import android.view.View;

import pelsanor.connect.sessions.selectsessiontype.suggestedworkouts.SuggestedWorkoutsRecyclerView;
import pelsanor.connect.sessions.selectsessiontype.suggestedworkouts.SuggestedWorkoutsView;

public final class SuggestedWorkoutsViewBinding {
  public final SuggestedWorkoutsRecyclerView recyclerView;

  public SuggestedWorkoutsViewBinding(SuggestedWorkoutsView rootView,
      SuggestedWorkoutsRecyclerView recyclerView, SuggestedWorkoutsView view) {
    this.recyclerView = recyclerView;
  }

  public static SuggestedWorkoutsViewBinding bind(View rootView) {
    int id;
    missingId: {
      id = R.id.suggestedWorkouts;
      SuggestedWorkoutsRecyclerView recyclerView =
          (SuggestedWorkoutsRecyclerView) ViewBindings.findChildViewById(rootView, id);
      if (recyclerView == null) {
        break missingId;
      }

      // The root itself is cast, so a root of any other type throws ClassCastException; the same
      // root is passed as both the root and the view arguments.
      SuggestedWorkoutsView view = (SuggestedWorkoutsView) rootView;

      return new SuggestedWorkoutsViewBinding((SuggestedWorkoutsView) rootView, recyclerView,
          view);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
