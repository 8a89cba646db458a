/*
 * Finds the detail and title text views under a root view and holds them. bind looks up detail
 * first and then title, and throws an exception that names the first one it cannot find.
 */
package unnamed;

import android.view.View;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.viewbinding.ViewBindings;

import pelsanor.connect.intervalsession.intervalpresets.navigation.intervalplanspage.SynchronizationStatusItemView;

public final class SynchronizationStatusItemBinding {
  @NonNull
  public final TextView detailView;

  @NonNull
  public final TextView titleView;

  public SynchronizationStatusItemBinding(@NonNull SynchronizationStatusItemView rootView,
      @NonNull TextView detailView, @NonNull TextView titleView) {
    this.detailView = detailView;
    this.titleView = titleView;
  }

  @NonNull
  public static SynchronizationStatusItemBinding bind(@NonNull View rootView) {
    int id;
    // id always holds the id last tried, so after a break the error names the view that was not
    // found.
    missingId: {
      // If both views are missing, only the detail id is reported, because the lookup stops at the
      // first failure.
      id = R.id.detail;
      TextView detailView = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (detailView == null) {
        break missingId;
      }

      id = R.id.title;
      TextView titleView = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (titleView == null) {
        break missingId;
      }

      // The cast requires the root to be a SynchronizationStatusItemView; any other View throws
      // ClassCastException here.
      return new SynchronizationStatusItemBinding((SynchronizationStatusItemView) rootView,
          detailView, titleView);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
