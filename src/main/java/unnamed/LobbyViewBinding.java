/*
 * Binds a lobby layout by finding its background image, included layout, action button and toolbar
 * under the root view, in that order. Binding succeeds only if all four exist; otherwise it
 * throws, naming the first missing view.
 */
package unnamed;

import android.view.View;
import android.widget.ImageView;

import androidx.appcompat.widget.AppCompatButton;
import androidx.appcompat.widget.Toolbar;
import androidx.viewbinding.ViewBindings;

import pelsanor.connect.rowingtogether.lobby.navigation.internal.LobbyView;

public final class LobbyViewBinding {

    public final IncludedLayoutBinding contents;

    public final AppCompatButton actionButton;

    public final Toolbar toolbar;

    /**
     * backgroundImage, rootView and lobbyView are accepted but not stored; only the included
     * binding, the button and the toolbar are kept.
     */
    public LobbyViewBinding(LobbyView rootView, ImageView backgroundImage,
            IncludedLayoutBinding includedBinding, LobbyView lobbyView, AppCompatButton actionButton,
            Toolbar toolbar) {
        this.contents = includedBinding;
        this.actionButton = actionButton;
        this.toolbar = toolbar;
    }

    public static LobbyViewBinding bind(View rootView) {
        // id is reassigned before each lookup, so when a lookup returns null it still holds that
        // view's ID for the error message.
        int id = R.id.backgroundImage;
        ImageView backgroundImage = (ImageView) ViewBindings.findChildViewById(rootView, id);
        if (backgroundImage != null) {
            id = R.id.includedLayout;
            View stitchingBinding = ViewBindings.findChildViewById(rootView, id);
            if (stitchingBinding != null) {
                IncludedLayoutBinding includedBinding = IncludedLayoutBinding.bind(stitchingBinding);
                // The root itself must be a LobbyView; any other type fails here with
                // ClassCastException.
                LobbyView view = (LobbyView) rootView;
                id = R.id.actionButton;
                AppCompatButton actionButton = (AppCompatButton) ViewBindings.findChildViewById(rootView, id);
                if (actionButton != null) {
                    id = R.id.toolbar;
                    Toolbar toolbar = (Toolbar) ViewBindings.findChildViewById(rootView, id);
                    if (toolbar != null) {
                        return new LobbyViewBinding((LobbyView) rootView, backgroundImage, includedBinding, view,
                                actionButton, toolbar);
                    }
                }
            }
        }
        String resourceName = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(resourceName));
    }
}
