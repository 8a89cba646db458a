/*
 * Binds a chat lobby layout by looking up its required child views by ID from a root view, failing
 * with the resource name of the first missing ID, and keeping the action button and toolbar for
 * callers.
 */
package unnamed;

import androidx.viewbinding.ViewBindings;

import android.view.View;
import android.widget.TextView;

import androidx.appcompat.widget.AppCompatButton;
import androidx.appcompat.widget.Toolbar;
import androidx.constraintlayout.widget.ConstraintLayout;

import com.airbnb.lottie.LottieAnimationView;

public final class ChatLobbyBinding {
    public final AppCompatButton actionButton;
    public final Toolbar toolbar;

    public ChatLobbyBinding(ConstraintLayout rootView, TextView titleText, TextView subtitleText, AppCompatButton actionButton, LottieAnimationView animationView, ConstraintLayout container, Toolbar toolbar) {
        this.actionButton = actionButton;
        this.toolbar = toolbar;
    }

    /**
     * Looks up titleText, subtitleText, actionButton, animationView and toolbar in that order. i
     * always holds the ID currently being looked up, so when a lookup returns null the exception
     * names that view. The casts throw ClassCastException when a view has another type, and the
     * root itself must be a ConstraintLayout.
     */
    public static ChatLobbyBinding bind(View view) {
        int i = R.id.titleText;
        TextView titleText = (TextView) ViewBindings.findChildViewById(view, i);
        if (titleText != null) {
            i = R.id.subtitleText;
            TextView subtitleText = (TextView) ViewBindings.findChildViewById(view, i);
            if (subtitleText != null) {
                i = R.id.actionButton;
                AppCompatButton actionButton = (AppCompatButton) ViewBindings.findChildViewById(view, i);
                if (actionButton != null) {
                    i = R.id.animationView;
                    LottieAnimationView animationView = (LottieAnimationView) ViewBindings.findChildViewById(view, i);
                    if (animationView != null) {
                        // The root is passed both as rootView and as container.
                        ConstraintLayout rootView = (ConstraintLayout) view;
                        i = R.id.toolbar;
                        Toolbar toolbar = (Toolbar) ViewBindings.findChildViewById(view, i);
                        if (toolbar != null) {
                            return new ChatLobbyBinding(rootView, titleText, subtitleText, actionButton, animationView, rootView, toolbar);
                        }
                    }
                }
            }
        }
        throw new NullPointerException("Missing required view with ID: ".concat(view.getResources().getResourceName(i)));
    }
}
