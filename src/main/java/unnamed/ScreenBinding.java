/*
 * View binding for a ConstraintLayout screen. bind looks up four required child views by id and
 * fails fast with a NullPointerException that names the first one missing. getRoot is the only
 * accessor the binding offers.
 */
package unnamed;

import android.view.View;
import android.widget.FrameLayout;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.constraintlayout.widget.Guideline;

public final class ScreenBinding {
    public final ConstraintLayout rootView;

    // Only the root view is kept; the child views are looked up to check that they exist.
    public ScreenBinding(
        ConstraintLayout rootView,
        FrameLayout header,
        Guideline guideline,
        TextView offText,
        TextView onText
    ) {
        this.rootView = rootView;
    }

    public ConstraintLayout getRoot() {
        return this.rootView;
    }

    /**
     * Checks header, guideline, offText and onText in that order, reassigning id before each
     * lookup so that the shared throw at the end reports the id whose lookup failed.
     */
    public static ScreenBinding bind(View rootView) {
        int id = R.id.header;
        FrameLayout header = (FrameLayout) ViewFinder.findChildViewById(rootView, id);
        if (header == null) {
            throw new NullPointerException("Missing required view with ID: ".concat(rootView.getResources().getResourceName(id)));
        }

        id = R.id.guideline;
        Guideline guideline = (Guideline) ViewFinder.findChildViewById(rootView, id);
        if (guideline != null) {
            id = R.id.offText;
            TextView offText = (TextView) ViewFinder.findChildViewById(rootView, id);
            if (offText != null) {
                id = R.id.onText;
                TextView onText = (TextView) ViewFinder.findChildViewById(rootView, id);
                if (onText != null) {
                    // The cast requires the passed root to be a ConstraintLayout; any other view
                    // type fails here with ClassCastException.
                    return new ScreenBinding((ConstraintLayout)rootView, header, guideline, offText, onText);
                }
            }
        }

        throw new NullPointerException("Missing required view with ID: ".concat(rootView.getResources().getResourceName(id)));
    }
}
