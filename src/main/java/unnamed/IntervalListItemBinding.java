package unnamed;

import android.view.View;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.viewbinding.ViewBindings;

/** The texts of one row of the saved interval plans list: the plan's name, duration and block count. */
public final class IntervalListItemBinding {
  @NonNull
  public final TextView nameView;

  @NonNull
  public final TextView durationView;

  @NonNull
  public final TextView countView;

  public IntervalListItemBinding(@NonNull TextView nameView, @NonNull TextView durationView,
      @NonNull TextView countView) {
    this.nameView = nameView;
    this.durationView = durationView;
    this.countView = countView;
  }

  @NonNull
  public static IntervalListItemBinding bind(@NonNull View rootView) {
    // id holds the view being looked up, so the exception names the first one missing.
    int id;
    missingId: {
      id = R.id.nameView;
      TextView nameView = ViewBindings.findChildViewById(rootView, id);
      if (nameView == null) {
        break missingId;
      }

      id = R.id.durationView;
      TextView durationView = ViewBindings.findChildViewById(rootView, id);
      if (durationView == null) {
        break missingId;
      }

      id = R.id.countView;
      TextView countView = ViewBindings.findChildViewById(rootView, id);
      if (countView == null) {
        break missingId;
      }

      return new IntervalListItemBinding(nameView, durationView, countView);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
