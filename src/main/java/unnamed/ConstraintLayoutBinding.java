/*
 * Binds a layout whose root is a ConstraintLayout by finding its image, title and subtitle
 * children by id. When one is absent it fails with that id's resource name.
 */
package unnamed;

import androidx.viewbinding.ViewBindings;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;

public final class ConstraintLayoutBinding {

  public ConstraintLayoutBinding(ConstraintLayout rootView,
      ConstraintLayout constraintLayout, ImageView image,
      TextView title, TextView subtitle) {
  }

  public static ConstraintLayoutBinding bind(View rootView) {
    int id;
    // Each lookup stores its id in id before searching, so after a break the value left there is
    // the id that was not found; if title is missing, the message names R.id.title.
    missingId: {
      ConstraintLayout constraintLayout = (ConstraintLayout) rootView;

      id = R.id.image;
      ImageView image = (ImageView) ViewBindings.findChildViewById(rootView, id);
      if (image == null) {
        break missingId;
      }

      id = R.id.title;
      TextView title = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (title == null) {
        break missingId;
      }

      id = R.id.subtitle;
      TextView subtitle = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (subtitle == null) {
        break missingId;
      }

      return new ConstraintLayoutBinding((ConstraintLayout) rootView, constraintLayout, image,
          title, subtitle);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
