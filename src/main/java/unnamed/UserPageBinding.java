/*
 * Holds the settings page's recycler view after bind finds it in an inflated layout, and fails
 * straight away when that view is absent.
 */
package unnamed;

import androidx.viewbinding.ViewBindings;

import android.view.View;

import pelsanor.connect.settings.navigation.loggedin.userpage.recyclerview.UserPageRecyclerView;

/**
 * The views of layout logged_in_settings that UserPageView uses.
 */
public final class UserPageBinding {
  public final UserPageRecyclerView recyclerView;

  public UserPageBinding(UserPageRecyclerView recyclerView) {
    this.recyclerView = recyclerView;
  }

  /**
   * The search covers only rootView's descendants. If no child has the id, bind throws a
   * NullPointerException naming the id's resource name. A view with that id but of another type
   * fails at the cast instead.
   */
  public static UserPageBinding bind(View rootView) {
    int id = R.id.recyclerView;
    UserPageRecyclerView recyclerView = (UserPageRecyclerView) ViewBindings.findChildViewById(rootView, id);
    if (recyclerView == null) {
      String missingId = rootView.getResources().getResourceName(id);
      throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
    return new UserPageBinding(recyclerView);
  }
}
