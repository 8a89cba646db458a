/*
 * Finds the views of the zone slider layout from its root: a threshold input, five zone labels and
 * whichever multi slider the layout holds. The threshold input and labels are required, but the
 * two sliders are not.
 */
package unnamed;

import androidx.viewbinding.ViewBindings;

import android.view.View;
import android.widget.EditText;
import android.widget.TextView;

import pelsanor.connect.hrzones.overview.navigation.internal.HorizontalMultiSlider;
import pelsanor.connect.hrzones.overview.navigation.internal.VerticalMultiSlider;

/**
 * The views of layout configure_slider_zones. A layout holds the horizontal or the vertical
 * slider, so either may be null.
 */
public final class SliderZonesBinding {
  /**
   * Null when the bound layout has no view with this id; the same holds for verticalSlider.
   */
  public final HorizontalMultiSlider horizontalSlider;

  public final VerticalMultiSlider verticalSlider;

  public final EditText thresholdInput;

  public final TextView zone1Label;

  public final TextView zone2Label;

  public final TextView zone3Label;

  public final TextView zone4Label;

  public final TextView zone5Label;

  public SliderZonesBinding(HorizontalMultiSlider horizontalSlider, VerticalMultiSlider verticalSlider,
      EditText thresholdInput, TextView zone1Label, TextView zone2Label, TextView zone3Label,
      TextView zone4Label, TextView zone5Label) {
    this.horizontalSlider = horizontalSlider;
    this.verticalSlider = verticalSlider;
    this.thresholdInput = thresholdInput;
    this.zone1Label = zone1Label;
    this.zone2Label = zone2Label;
    this.zone3Label = zone3Label;
    this.zone4Label = zone4Label;
    this.zone5Label = zone5Label;
  }

  /**
   * The six required views are looked up first, in the order of ids, and the first absent one
   * throws a NullPointerException naming its resource. The sliders are looked up afterwards and
   * left null when absent, so a layout with only one orientation still binds.
   */
  public static SliderZonesBinding bind(View rootView) {
    int[] ids = {R.id.thresholdInput, R.id.zone1Label, R.id.zone2Label, R.id.zone3Label, R.id.zone4Label, R.id.zone5Label};
    View[] views = new View[ids.length];
    for (int i = 0; i < ids.length; i++) {
      views[i] = ViewBindings.findChildViewById(rootView, ids[i]);
      if (views[i] == null) {
        String missingId = rootView.getResources().getResourceName(ids[i]);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
      }
    }
    // The positions in views follow ids: index 0 is the threshold input and indexes 1 to 5 are
    // zone labels 1 to 5. Reordering ids means reordering these casts.
    return new SliderZonesBinding(
        (HorizontalMultiSlider) ViewBindings.findChildViewById(rootView, R.id.horizontalSlider),
        (VerticalMultiSlider) ViewBindings.findChildViewById(rootView, R.id.verticalSlider),
        (EditText) views[0], (TextView) views[1], (TextView) views[2], (TextView) views[3],
        (TextView) views[4], (TextView) views[5]);
  }
}
