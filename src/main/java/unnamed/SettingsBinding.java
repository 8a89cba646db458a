/*
 * View binding for a layout with title and message texts, an animation, a button and a toolbar.
 * bind looks up each child by ID in a fixed order and builds the binding only when all are found.
 * Only the button and the toolbar are kept as fields.
 */
package unnamed;

import androidx.viewbinding.ViewBindings;

import android.view.View;
import android.widget.TextView;

import androidx.appcompat.widget.AppCompatButton;
import androidx.appcompat.widget.Toolbar;
import androidx.constraintlayout.widget.ConstraintLayout;

import com.airbnb.lottie.LottieAnimationView;

public final class SettingsBinding {
    public final AppCompatButton button;
    public final Toolbar toolbar;

    /**
     * Takes every looked-up view but stores only the button and the toolbar; the rest are dropped
     * after construction.
     */
    public SettingsBinding(ConstraintLayout constraintLayout, TextView textView, TextView textView2, LottieAnimationView lottieAnimationView, AppCompatButton appCompatButton, ConstraintLayout constraintLayout2, Toolbar toolbar) {
        this.button = appCompatButton;
        this.toolbar = toolbar;
    }

    /**
     * The variable i always holds the ID currently being looked up, so when a lookup returns null
     * the exception names that first missing view.
     */
    public static SettingsBinding bind(View view) {
        int i = R.id.titleText;
        TextView textView = (TextView) ViewBindings.findChildViewById(view, i);
        if (textView != null) {
            i = R.id.messageText;
            TextView textView2 = (TextView) ViewBindings.findChildViewById(view, i);
            if (textView2 != null) {
                i = R.id.animation;
                LottieAnimationView lottieAnimationView = (LottieAnimationView) ViewBindings.findChildViewById(view, i);
                if (lottieAnimationView != null) {
                    i = R.id.button;
                    AppCompatButton appCompatButton = (AppCompatButton) ViewBindings.findChildViewById(view, i);
                    if (appCompatButton != null) {
                        // The root itself is cast to ConstraintLayout, which throws
                        // ClassCastException if the view is another type; it is passed twice to
                        // the constructor.
                        ConstraintLayout constraintLayout = (ConstraintLayout) view;
                        i = R.id.toolbar;
                        Toolbar toolbar = (Toolbar) ViewBindings.findChildViewById(view, i);
                        if (toolbar != null) {
                            return new SettingsBinding(constraintLayout, textView, textView2, lottieAnimationView, appCompatButton, constraintLayout, toolbar);
                        }
                    }
                }
            }
        }
        // Reached whenever any of the five lookups returns null; with titleText missing, i still
        // equals R.id.titleText and that resource name is reported.
        throw new NullPointerException("Missing required view with ID: ".concat(view.getResources().getResourceName(i)));
    }
}
