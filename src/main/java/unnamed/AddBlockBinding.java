/*
 * Looks up the three buttons of the add-block row under a given view and holds them as fields.
 * bind checks them one by one in a fixed order (distance, extra rest, time) and throws on the
 * first that is absent.
 */
package unnamed;

import android.view.View;

import androidx.appcompat.widget.AppCompatButton;
import androidx.viewbinding.ViewBindings;

import pelsanor.connect.intervalsessionbuilder.navigation.builder.internal.AddBlockView;

/** The three buttons of the builder's "add a new block" row. */
public final class AddBlockBinding {
    public final AppCompatButton addDistanceButton;
    public final AppCompatButton addExtraRestButton;
    public final AppCompatButton addTimeButton;

    public AddBlockBinding(AddBlockView rootView, AppCompatButton addDistanceButton, AppCompatButton addExtraRestButton, AppCompatButton addTimeButton) {
        this.addDistanceButton = addDistanceButton;
        this.addExtraRestButton = addExtraRestButton;
        this.addTimeButton = addTimeButton;
    }

    /**
     * Each button is searched for among the view's descendants by id. The view itself must be an
     * AddBlockView, or the cast in the constructor call throws ClassCastException.
     */
    public static AddBlockBinding bind(View view) {
        int id = R.id.addDistanceButton;
        AppCompatButton addDistanceButton = ViewBindings.findChildViewById(view, id);
        if (addDistanceButton != null) {
            id = R.id.addExtraRestButton;
            AppCompatButton addExtraRestButton = ViewBindings.findChildViewById(view, id);
            if (addExtraRestButton != null) {
                id = R.id.addTimeButton;
                AppCompatButton addTimeButton = ViewBindings.findChildViewById(view, id);
                if (addTimeButton != null) {
                    return new AddBlockBinding((AddBlockView) view, addDistanceButton, addExtraRestButton, addTimeButton);
                }
            }
        }
        // id still holds the last id that was tried, so the message names the first missing
        // button. For example, if only the extra rest button is absent, the message names
        // R.id.addExtraRestButton.
        throw new NullPointerException("Missing required view with ID: ".concat(view.getResources().getResourceName(id)));
    }
}
