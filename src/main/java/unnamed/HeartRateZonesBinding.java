/*
 * Binds a ConfigureHeartRateZonesView by finding one required TextView child by ID, and throws a
 * NullPointerException naming the missing resource if that child is absent.
 */
package unnamed;

import androidx.viewbinding.ViewBindings;

import android.view.View;
import android.widget.TextView;

import pelsanor.connect.settings.navigation.loggedin.userpage.recyclerview.ConfigureHeartRateZonesView;

public final class HeartRateZonesBinding {
    public final TextView label;

    /**
     * The root view is accepted but not kept; only the label is stored.
     */
    public HeartRateZonesBinding(ConfigureHeartRateZonesView rootView, TextView label) {
        this.label = label;
    }

    public static HeartRateZonesBinding bind(View rootView) {
        int id = R.id.f;
        TextView label = ViewBindings.findChildViewById(rootView, id);
        if (label == null) {
            String missingId = rootView.getResources().getResourceName(id);
            throw new NullPointerException("Missing required view with ID: ".concat(missingId));
        }
        // The cast requires the bound view itself to be a ConfigureHeartRateZonesView.
        return new HeartRateZonesBinding((ConfigureHeartRateZonesView) rootView, label);
    }

}
