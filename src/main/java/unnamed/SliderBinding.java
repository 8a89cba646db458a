/*
 * Holds the toolbar, the action button and the nested zone binding of the slider configuration
 * screen. Its views are found from an inflated root, and binding stops at the first required view
 * that is missing.
 */
package unnamed;

import androidx.appcompat.widget.Toolbar;
import androidx.viewbinding.ViewBindings;

import android.view.View;

/**
 * The views of layout configure_slider_scene that ConfigureSliderView uses; the zone sliders are
 * in the included layout configure_slider_zones.
 */
public final class SliderBinding {
  public final Toolbar toolbar;

  public final View actionButton;

  public final SliderZonesBinding includedBinding;

  public SliderBinding(Toolbar toolbar, View actionButton, SliderZonesBinding includedBinding) {
    this.toolbar = toolbar;
    this.actionButton = actionButton;
    this.includedBinding = includedBinding;
  }

  /**
   * Looks up the toolbar, then the action button, then the included root. On the first miss it
   * breaks out of the labelled block with id still holding that view's id, so the exception names
   * it by resource name. The included root goes to SliderZonesBinding.bind, which can throw on its
   * own missing views.
   */
  public static SliderBinding bind(View rootView) {
    int id;
    missingId: {
      id = R.id.toolbar;
      Toolbar toolbar = (Toolbar) ViewBindings.findChildViewById(rootView, id);
      if (toolbar == null) {
        break missingId;
      }
      id = R.id.actionButton;
      View actionButton = ViewBindings.findChildViewById(rootView, id);
      if (actionButton == null) {
        break missingId;
      }
      id = R.id.includedBinding;
      View included = ViewBindings.findChildViewById(rootView, id);
      if (included == null) {
        break missingId;
      }
      return new SliderBinding(toolbar, actionButton, SliderZonesBinding.bind(included));
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
