/*
 * Binds the rotating dial layout. inflate adds the layout into a required parent and then calls
 * bind on that parent. bind looks up the dial child and throws if it is missing.
 */
package unnamed;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import androidx.viewbinding.ViewBindings;

import java.util.Objects;

import pelsanor.connect.ui.dial.RotatingDialView;

public final class RotatingDialBinding {
  @NonNull
  public final RotatingDialView dialView;

  public RotatingDialBinding(@NonNull View rootView, @NonNull RotatingDialView dialView) {
    this.dialView = dialView;
  }

  @NonNull
  public static RotatingDialBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent) {
    // A null parent throws here, because the layout is inflated straight into the parent and then
    // bound from it.
    Objects.requireNonNull(parent, "parent");
    inflater.inflate(R.layout.rotatingDial, parent);
    // bind receives the parent and not a separate inflated root, because inflate attached the
    // layout's views to the parent.
    return bind(parent);
  }

  @NonNull
  public static RotatingDialBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      id = R.id.dialView;
      RotatingDialView dialView = ViewBindings.findChildViewById(rootView, id);
      if (dialView == null) {
        break missingId;
      }

      return new RotatingDialBinding((View) rootView, dialView);
    }
    // The resource name of the id that failed goes into the message, which identifies the view
    // that could not be found.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
