/*
 * Finds the child views of a workout-filter item by ID and keeps the text views callers use. bind
 * looks up each ID in turn and throws at the first one that is missing; otherwise it builds the
 * binding and then sets selectedTV.
 */
package unnamed;

import androidx.viewbinding.ViewBindings;

import android.view.View;
import android.widget.TextView;

import pelsanor.connect.history.timeline.navigation.internal.dialog.SelectWorkoutFilterItemView;

public final class FilterItemBinding {
  public final TextView duration;

  public final TextView subtitle;

  public final TextView title;

  /** The label that marks the current filter. */
  public TextView selectedTV;

  /**
   * The root and both guideline views must be found by bind but are not stored.
   */
  public FilterItemBinding(SelectWorkoutFilterItemView rootView,
      View guidelineTitle, TextView title, View titleDateGuideline,
      TextView subtitle, TextView duration) {
    this.duration = duration;
    this.subtitle = subtitle;
    this.title = title;
  }

  public static FilterItemBinding bind(View rootView) {
    int id;
    // id is updated before each lookup, so after a break it holds the ID that was missing, and
    // every failure reaches the same throw.
    missingId: {
      id = R.id.m;
      View guidelineTitle = ViewBindings.findChildViewById(rootView, id);
      if (guidelineTitle == null) {
        break missingId;
      }

      id = R.id.filterTitleTV;
      TextView title = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (title == null) {
        break missingId;
      }

      id = R.id.titleDateGuideline;
      View titleDateGuideline = ViewBindings.findChildViewById(rootView, id);
      if (titleDateGuideline == null) {
        break missingId;
      }

      id = R.id.enrollmentStatusTV;
      TextView subtitle = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (subtitle == null) {
        break missingId;
      }

      id = R.id.filterNameTV;
      TextView duration = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (duration == null) {
        break missingId;
      }

      id = R.id.selectedTV;
      // View.findViewById also matches the root itself, while the ViewBindings lookups above
      // search only its children.
      TextView selectedTV = (TextView) rootView.findViewById(id);
      if (selectedTV == null) {
        break missingId;
      }

      // Fails with ClassCastException if the root is not a SelectWorkoutFilterItemView.
      FilterItemBinding binding = new FilterItemBinding((SelectWorkoutFilterItemView) rootView, guidelineTitle, title,
          titleDateGuideline, subtitle, duration);
      binding.selectedTV = selectedTV;
      return binding;
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
