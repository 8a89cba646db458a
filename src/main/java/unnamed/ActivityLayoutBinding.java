/*
 * Binds an inflated layout whose root is a ConstraintLayout by looking up four required children:
 * a title panel frame, a left guideline, a title text and a subtitle text. Only the root is kept
 * for callers, through the root field or getRoot.
 */
package unnamed;

import androidx.viewbinding.ViewBindings;

import android.view.View;
import android.widget.FrameLayout;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.constraintlayout.widget.Guideline;

public final class ActivityLayoutBinding {
    public final ConstraintLayout root;

    /**
     * The four child views are checked by bind but not stored, so only the root can be reached
     * through a binding instance.
     */
    public ActivityLayoutBinding(ConstraintLayout rootView, FrameLayout frmTitlePanel, Guideline guideLeft, TextView tvTitle, TextView tvSubTitle) {
        this.root = rootView;
    }

    public static ActivityLayoutBinding bind(View view) {
        // The same id variable is overwritten before each lookup, so when a lookup returns null
        // the exception below names the first view that was missing.
        int id = IdRes.frm_title_panel;
        FrameLayout frameLayout = (FrameLayout) ViewBindings.findChildViewById(view, id);
        if (frameLayout != null) {
            id = IdRes.guide_left;
            Guideline guideline = (Guideline) ViewBindings.findChildViewById(view, id);
            if (guideline != null) {
                id = IdRes.tv_title;
                TextView textView = (TextView) ViewBindings.findChildViewById(view, id);
                if (textView != null) {
                    id = IdRes.tv_sub_title;
                    TextView textView2 = (TextView) ViewBindings.findChildViewById(view, id);
                    if (textView2 != null) {
                        // Casting the given view to ConstraintLayout throws ClassCastException if
                        // bind is called with a root of another type.
                        return new ActivityLayoutBinding((ConstraintLayout) view, frameLayout, guideline, textView, textView2);
                    }
                }
            }
        }
        // Reached only when a lookup returns null; getResourceName turns the failing id into its
        // resource name for the message.
        throw new NullPointerException("Missing required view with ID: ".concat(view.getResources().getResourceName(id)));
    }

    public ConstraintLayout getRoot() {
        return this.root;
    }
}
