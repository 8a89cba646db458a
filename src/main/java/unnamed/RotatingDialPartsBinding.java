/*
 * Binds the views of the rotating_dial layout after inflating it straight into a RotatingDialView,
 * so the dial view itself is both the layout's parent and the root that the five views are looked
 * up in.
 */
package unnamed;

import android.view.LayoutInflater;
import android.view.View;
import android.widget.TextView;

import androidx.annotation.NonNull;

import pelsanor.connect.ui.dial.RotatingDialView;

/**
 * The dial's own views (layout rotating_dial), merged into the RotatingDialView that inflates them.
 */
public final class RotatingDialPartsBinding {
  @NonNull
  public final View ring;

  @NonNull
  public final View pointer;

  @NonNull
  public final TextView centerValue;

  @NonNull
  public final TextView centerTitle;

  @NonNull
  public final TextView centerSubtitle;

  private RotatingDialPartsBinding(@NonNull View rootView) {
    this.ring = rootView.findViewById(R.id.ring);
    this.pointer = rootView.findViewById(R.id.pointer);
    this.centerValue = rootView.findViewById(R.id.centerValue);
    this.centerTitle = rootView.findViewById(R.id.centerTitle);
    this.centerSubtitle = rootView.findViewById(R.id.centerSubtitle);
  }

  @NonNull
  public static RotatingDialPartsBinding inflate(@NonNull LayoutInflater inflater, @NonNull RotatingDialView parent) {
    // The two-argument inflate attaches the layout to parent, so its views become parent's
    // descendants and the constructor can find them through parent.
    inflater.inflate(R.layout.rotating_dial, parent);
    return new RotatingDialPartsBinding(parent);
  }
}
