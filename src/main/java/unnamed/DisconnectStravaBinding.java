/*
 * Finds the Strava disconnect button inside a DisconnectStravaView.
 */
package unnamed;

import androidx.viewbinding.ViewBindings;
import android.view.View;
import android.widget.TextView;

import pelsanor.connect.settings.navigation.loggedin.userpage.recyclerview.DisconnectStravaView;

public final class DisconnectStravaBinding {
    public final TextView disconnectStravaButton;

    public DisconnectStravaBinding(DisconnectStravaView rootView, TextView disconnectStravaButton) {
        this.disconnectStravaButton = disconnectStravaButton;
    }

    public static DisconnectStravaBinding bind(View view) {
        int id = R.id.disconnect_strava_button;
        // Looks under the view's children, not at the view itself; a view that is not a ViewGroup
        // yields null.
        TextView disconnectStravaButton = (TextView) ViewBindings.findChildViewById(view, id);
        if (disconnectStravaButton != null) {
            // The view must itself be a DisconnectStravaView, or the cast throws
            // ClassCastException.
            return new DisconnectStravaBinding((DisconnectStravaView) view, disconnectStravaButton);
        }
        throw new NullPointerException("Missing required view with ID: ".concat(view.getResources().getResourceName(id)));
    }
}
