/*
 * Binds a ConnectStravaView by finding its required connect button as a TextView and keeping only
 * that button.
 */
package unnamed;

import androidx.viewbinding.ViewBindings;

import android.view.View;
import android.widget.TextView;

import pelsanor.connect.settings.navigation.loggedin.userpage.recyclerview.ConnectStravaView;

public final class ConnectStravaBinding {
    public final TextView connectStravaButton;

    /**
     * The root view argument is taken but not stored; only the button is kept.
     */
    public ConnectStravaBinding(ConnectStravaView connectStravaView, TextView textView) {
        this.connectStravaButton = textView;
    }

    /**
     * Throws NullPointerException naming the resource if the button is absent.
     */
    public static ConnectStravaBinding bind(View view) {
        int id = R.id.connect_strava_button;
        TextView textView = (TextView) ViewBindings.findChildViewById(view, id);
        if (textView != null) {
            return new ConnectStravaBinding((ConnectStravaView) view, textView);
        }
        throw new NullPointerException("Missing required view with ID: ".concat(view.getResources().getResourceName(id)));
    }
}
