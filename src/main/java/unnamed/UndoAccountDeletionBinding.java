/*
 * Binds the undo account deletion row and exposes its button; bind looks the button up among the
 * root's children and needs the root itself to be an UndoAccountDeletionView, or the cast fails.
 */
package unnamed;

import androidx.viewbinding.ViewBindings;
import android.view.View;
import android.widget.TextView;

import pelsanor.connect.settings.navigation.loggedin.userpage.recyclerview.UndoAccountDeletionView;

public final class UndoAccountDeletionBinding {
    public final TextView button;

    public UndoAccountDeletionBinding(UndoAccountDeletionView rootView, TextView button) {
        this.button = button;
    }

    public static UndoAccountDeletionBinding bind(View view) {
        int id = R.id.button;
        TextView button = (TextView) ViewBindings.findChildViewById(view, id);
        if (button != null) {
            return new UndoAccountDeletionBinding((UndoAccountDeletionView) view, button);
        }
        // When the button is missing, bind fails at once with the layout's resource name for the
        // id, rather than returning a binding whose button is null.
        throw new NullPointerException("Missing required view with ID: ".concat(view.getResources().getResourceName(id)));
    }
}
