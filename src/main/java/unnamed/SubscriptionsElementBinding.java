/*
 * Binds a subscription list row: bind finds the subscriptionText TextView under a root that must
 * be a SubscriptionsElementView.
 */
package unnamed;

import androidx.viewbinding.ViewBindings;

import android.view.View;
import android.widget.TextView;

import pelsanor.connect.settings.navigation.loggedin.userpage.recyclerview.SubscriptionsElementView;

public final class SubscriptionsElementBinding {

    public final TextView textView;

    public SubscriptionsElementBinding(SubscriptionsElementView view, TextView textView) {
        this.textView = textView;
    }

    public static SubscriptionsElementBinding bind(View rootView) {
        int id = R.id.subscriptionText;

        TextView textView = ((TextView) ViewBindings.findChildViewById(rootView, id));
        // A missing text view fails with a NullPointerException naming the resource, so a layout
        // mismatch shows up at bind time.
        if (textView == null) {
            String missingId = rootView.getResources().getResourceName(id);
            throw new NullPointerException("Missing required view with ID: ".concat(missingId));
        } else {
            return new SubscriptionsElementBinding((SubscriptionsElementView) rootView, textView);
        }
    }
}
