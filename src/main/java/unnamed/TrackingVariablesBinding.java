/*
 * Gives typed access to the single button TextView inside a TrackingVariablesView.
 */
package unnamed;

import androidx.viewbinding.ViewBindings;
import android.view.View;
import android.widget.TextView;

import pelsanor.connect.settings.navigation.loggedin.userpage.recyclerview.TrackingVariablesView;

public final class TrackingVariablesBinding {
    public final TextView button;

    /**
     * The root view is accepted but not kept.
     */
    public TrackingVariablesBinding(TrackingVariablesView rootView, TextView button) {
        this.button = button;
    }

    public static TrackingVariablesBinding bind(View view) {
        int id = R.id.button;
        TextView button = (TextView) ViewBindings.findChildViewById(view, id);
        if (button != null) {
            // The cast throws ClassCastException if the view passed to bind is not a
            // TrackingVariablesView.
            return new TrackingVariablesBinding((TrackingVariablesView) view, button);
        }
        // Reached only when the button is missing; the message names its resource id.
        throw new NullPointerException("Missing required view with ID: ".concat(view.getResources().getResourceName(id)));
    }
}
