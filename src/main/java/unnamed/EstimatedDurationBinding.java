/*
 * Finds the duration text inside a given root view and wraps it, throwing with the resource name
 * when the view is absent.
 */
package unnamed;

import android.view.View;
import android.widget.TextView;

import androidx.viewbinding.ViewBindings;

/** The text of the builder's estimated duration row. */
public final class EstimatedDurationBinding {
    public final TextView durationText;

    public EstimatedDurationBinding(View rootView, TextView durationText) {
        this.durationText = durationText;
    }

    public static EstimatedDurationBinding bind(View view) {
        int id = R.id.durationText;
        // findChildViewById searches the children of the view, so the ID has to be on a descendant
        // and not on the root itself.
        TextView durationText = ViewBindings.findChildViewById(view, id);
        if (durationText != null) {
            return new EstimatedDurationBinding(view, durationText);
        }
        throw new NullPointerException("Missing required view with ID: ".concat(view.getResources().getResourceName(id)));
    }
}
