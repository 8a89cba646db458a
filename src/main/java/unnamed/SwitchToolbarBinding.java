/*
 * Binds a switch-with-toolbar layout: bind looks up five required child views by ID and builds the
 * binding, which keeps only the switch and the toolbar. The root view must be a ConstraintLayout,
 * because it is cast to one.
 */
package unnamed;

import androidx.viewbinding.ViewBindings;

import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.appcompat.widget.SwitchCompat;
import androidx.appcompat.widget.Toolbar;
import androidx.constraintlayout.widget.ConstraintLayout;

public final class SwitchToolbarBinding {
  public final SwitchCompat switchCompat;

  public final Toolbar toolbar;

  public SwitchToolbarBinding(ConstraintLayout constraintLayout, LinearLayout linearLayout, SwitchCompat switchCompat, TextView textView, Toolbar toolbar, TextView textView1) {
    this.switchCompat = switchCompat;
    this.toolbar = toolbar;
  }

  /**
   * Lookups run in a fixed order (container, switchCompat, label, toolbar, toolbarTitle) and stop
   * at the first missing view. Since id always holds the ID last tried, the error names exactly
   * that view.
   */
  public static SwitchToolbarBinding bind(View rootView) {
    int id = R.id.container;
    LinearLayout linearLayout = (LinearLayout)ViewBindings.findChildViewById(rootView, id);
    if (linearLayout != null) {
      id = R.id.switchCompat;
      SwitchCompat switchCompat = (SwitchCompat)ViewBindings.findChildViewById(rootView, id);
      if (switchCompat != null) {
        id = R.id.label;
        TextView textView = (TextView)ViewBindings.findChildViewById(rootView, id);
        if (textView != null) {
          id = R.id.toolbar;
          Toolbar toolbar = (Toolbar)ViewBindings.findChildViewById(rootView, id);
          if (toolbar != null) {
            id = R.id.toolbarTitle;
            TextView textView1 = (TextView)ViewBindings.findChildViewById(rootView, id);
            if (textView1 != null) {
              return new SwitchToolbarBinding((ConstraintLayout)rootView, linearLayout, switchCompat, textView, toolbar, textView1);
            }
          }
        }
      }
    }
    // Reached only when a lookup returned null; getResourceName turns the failing ID into its
    // resource name for the message.
    String resourceName = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(resourceName));
  }
}
