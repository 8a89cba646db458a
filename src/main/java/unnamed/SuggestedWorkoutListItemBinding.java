/*
 * Binds a suggested-workout row by looking up its three text views under the root view. bind
 * checks each child in turn and throws, naming the first missing id, before any binding is built;
 * the root is cast to SuggestedWorkoutListItemView last.
 */
package unnamed;

import androidx.viewbinding.ViewBindings;
import android.view.View;
import android.widget.TextView;


import pelsanor.connect.sessions.selectsessiontype.suggestedworkouts.SuggestedWorkoutListItemView;

/**
 * Binds the three texts of one suggested-workout row; the root must be a
 * SuggestedWorkoutListItemView.
 */
public final class SuggestedWorkoutListItemBinding {
  public final TextView name;
  public final TextView maxEstimatedDuration;
  public final TextView blocksCount;

  public SuggestedWorkoutListItemBinding(SuggestedWorkoutListItemView rootView, TextView name,
      TextView maxEstimatedDuration, TextView blocksCount) {
    this.name = name;
    this.maxEstimatedDuration = maxEstimatedDuration;
    this.blocksCount = blocksCount;
  }

  /**
   * The label lets every missing child leave by one break, so all three share the same error path.
   */
  public static SuggestedWorkoutListItemBinding bind(View rootView) {
    int id;
    missingId: {
      // id is set before each lookup, so after a break it still holds the id of the view that was
      // not found.
      id = R.id.name;
      TextView name = ViewBindings.findChildViewById(rootView, id);
      if (name == null) {
        break missingId;
      }
      id = R.id.maxEstimatedDuration;
      TextView maxEstimatedDuration = ViewBindings.findChildViewById(rootView, id);
      if (maxEstimatedDuration == null) {
        break missingId;
      }
      id = R.id.blocksCount;
      TextView blocksCount = ViewBindings.findChildViewById(rootView, id);
      if (blocksCount == null) {
        break missingId;
      }
      // The cast throws ClassCastException if the root is of another view type, even when all
      // three children exist.
      return new SuggestedWorkoutListItemBinding((SuggestedWorkoutListItemView) rootView, name,
          maxEstimatedDuration, blocksCount);
    }
    // The resource name makes the message readable, for example naming blocksCount when only that
    // view is absent.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
