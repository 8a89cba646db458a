/*
 * Binds the account deletion request row: it finds the request button inside the given view and
 * fails at once when the button is missing.
 */
package unnamed;

import androidx.viewbinding.ViewBindings;
import android.view.View;
import android.widget.TextView;

import pelsanor.connect.settings.navigation.loggedin.userpage.recyclerview.RequestAccountDeletionView;

public final class RequestAccountDeletionBinding {
    public final TextView requestButton;

    public RequestAccountDeletionBinding(RequestAccountDeletionView rootView, TextView requestButton) {
        this.requestButton = requestButton;
    }

    public static RequestAccountDeletionBinding bind(View view) {
        int id = R.id.request_button;
        TextView requestButton = (TextView) ViewBindings.findChildViewById(view, id);
        if (requestButton != null) {
            // The root view must be a RequestAccountDeletionView, or the cast throws
            // ClassCastException.
            return new RequestAccountDeletionBinding((RequestAccountDeletionView) view, requestButton);
        }
        // getResourceName puts the id's resource name into the message.
        throw new NullPointerException("Missing required view with ID: ".concat(view.getResources().getResourceName(id)));
    }
}
