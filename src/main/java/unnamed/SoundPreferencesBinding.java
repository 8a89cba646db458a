/*
 * Binds the single button of the sound preferences view, and throws when the view lacks it.
 */
package unnamed;

import androidx.viewbinding.ViewBindings;
import android.view.View;
import android.widget.TextView;

import pelsanor.connect.settings.navigation.loggedin.userpage.recyclerview.SoundPreferencesView;

public final class SoundPreferencesBinding {
    public final TextView button;

    public SoundPreferencesBinding(SoundPreferencesView rootView, TextView button) {
        this.button = button;
    }

    /**
     * The root is cast to SoundPreferencesView before it is passed on, so any other view type
     * fails here. The constructor keeps only the button.
     */
    public static SoundPreferencesBinding bind(View view) {
        int id = R.id.button;
        TextView button = (TextView) ViewBindings.findChildViewById(view, id);
        if (button != null) {
            return new SoundPreferencesBinding((SoundPreferencesView) view, button);
        }
        throw new NullPointerException("Missing required view with ID: ".concat(view.getResources().getResourceName(id)));
    }
}
