/*
 * Binds the rowing together overview layout. bind looks up the header, the enter lobby button and
 * the toolbar under a root that must be a RowingTogetherOverviewView, and wraps the header in its
 * own RowingTogetherHeaderBinding.
 */
package unnamed;

import androidx.viewbinding.ViewBindings;

import android.view.View;

import androidx.appcompat.widget.AppCompatButton;
import androidx.appcompat.widget.Toolbar;

import pelsanor.connect.rowingtogether.overview.navigation.RowingTogetherOverviewView;

public final class RowingTogetherOverviewBinding {

    public final RowingTogetherHeaderBinding contents;
    public final AppCompatButton enterLobbyButton;
    public final Toolbar toolbar;

    public RowingTogetherOverviewBinding(RowingTogetherOverviewView view, RowingTogetherHeaderBinding headerBinding,
                                         AppCompatButton enterLobbyButton, Toolbar toolbarMain, RowingTogetherOverviewView overview) {
        this.contents = headerBinding;
        this.enterLobbyButton = enterLobbyButton;
        this.toolbar = toolbarMain;
    }

    public static RowingTogetherOverviewBinding bind(View root) {
        // id is updated before each lookup, so on failure it still holds the id that was not
        // found, and the exception names it. Example: a found header with a missing button reports
        // R.id.enterLobbyButton.
        int id = R.id.layoutHeader;

        View layoutHeader = ViewBindings.findChildViewById(root, id);
        if (layoutHeader != null) {
            RowingTogetherHeaderBinding headerBinding = RowingTogetherHeaderBinding.bind(layoutHeader);
            id = R.id.enterLobbyButton;

            AppCompatButton enterLobbyButton = ((AppCompatButton) ViewBindings.findChildViewById(root, id));
            if (enterLobbyButton != null) {
                id = R.id.toolbar;

                Toolbar toolbarMain = ((Toolbar) ViewBindings.findChildViewById(root, id));
                if (toolbarMain != null) {
                    // Casting root throws ClassCastException if the root is not a
                    // RowingTogetherOverviewView.
                    return new RowingTogetherOverviewBinding((RowingTogetherOverviewView) root, headerBinding, enterLobbyButton, toolbarMain, (RowingTogetherOverviewView) root);
                }
            }
        }
        String missingId = root.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
