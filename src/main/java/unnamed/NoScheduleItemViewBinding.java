/*
 * Binds the image and text children of a NoScheduleItemView by id and keeps only the image in a
 * field.
 */
package unnamed;

import androidx.viewbinding.ViewBindings;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import pelsanor.connect.trainingprograms.widget.trainingprogramdetails.internal.NoScheduleItemView;

public final class NoScheduleItemViewBinding {
  public final ImageView imageView;

  public NoScheduleItemViewBinding(NoScheduleItemView rootView,
      ImageView imageView, TextView textView) {
    this.imageView = imageView;
  }

  public static NoScheduleItemViewBinding bind(View rootView) {
    int id;
    id = ViewIds.noScheduleImage;
    // Children are looked up in order, and id always holds the one being tried, so a failure
    // message names the first missing view.
    ImageView imageView = (ImageView) ViewBindings.findChildViewById(rootView, id);
    if (imageView != null) {
      id = ViewIds.noScheduleText;
      TextView textView = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (textView != null) {
        // The cast throws ClassCastException if rootView is not a NoScheduleItemView.
        return new NoScheduleItemViewBinding((NoScheduleItemView) rootView, imageView, textView);
      }
    }

    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }

}
