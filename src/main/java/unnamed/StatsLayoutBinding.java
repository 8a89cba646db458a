/*
 * View binding for a stats layout with a frame container, a guideline and label and value texts.
 * bind finds each child by ID in order and throws naming the first one that is missing. Only the
 * root ConstraintLayout is kept, and getRoot returns it.
 */
package unnamed;

import androidx.viewbinding.ViewBindings;

import android.view.View;
import android.widget.FrameLayout;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.constraintlayout.widget.Guideline;

public final class StatsLayoutBinding {
    public final ConstraintLayout rootView;

    /**
     * The child views are checked for presence but not stored, so callers can reach them only
     * through the root.
     */
    public StatsLayoutBinding(ConstraintLayout constraintLayout, FrameLayout frameLayout, Guideline guideline, TextView textView, TextView textView2) {
        this.rootView = constraintLayout;
    }

    /**
     * Lookup order is frameContainer, guideline, labelText, valueText; i is updated before each
     * lookup so a failure reports the right ID.
     */
    public static StatsLayoutBinding bind(View view) {
        int i = IdRes.frameContainer;
        FrameLayout frameLayout = (FrameLayout) ViewBindings.findChildViewById(view, i);
        if (frameLayout != null) {
            i = IdRes.guideline;
            Guideline guideline = (Guideline) ViewBindings.findChildViewById(view, i);
            if (guideline != null) {
                i = IdRes.labelText;
                TextView textView = (TextView) ViewBindings.findChildViewById(view, i);
                if (textView != null) {
                    i = IdRes.valueText;
                    TextView textView2 = (TextView) ViewBindings.findChildViewById(view, i);
                    if (textView2 != null) {
                        // The bound view must itself be a ConstraintLayout, or the cast throws.
                        return new StatsLayoutBinding((ConstraintLayout) view, frameLayout, guideline, textView, textView2);
                    }
                }
            }
        }
        throw new NullPointerException("Missing required view with ID: ".concat(view.getResources().getResourceName(i)));
    }

    public ConstraintLayout getRoot() {
        return this.rootView;
    }
}
