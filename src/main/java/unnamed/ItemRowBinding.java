/*
 * View binding for a list row. bind looks up the icon, title, subtitle and duration views under a
 * ConstraintLayout root, and builds the binding only when all four exist.
 */
package unnamed;

import androidx.viewbinding.ViewBindings;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;

public final class ItemRowBinding {

    public final ImageView iconView;

    public final TextView titleView;

    /**
     * Holds the root view itself, because bind passes the same ConstraintLayout for both root and
     * layout.
     */
    public final ConstraintLayout layout;

    public final TextView subtitleView;

    public final TextView durationView;

    public ItemRowBinding(
            ConstraintLayout rootView,
            ImageView iconView,
            TextView titleView,
            ConstraintLayout layout,
            TextView subtitleView,
            TextView durationView) {
        this.iconView = iconView;
        this.titleView = titleView;
        this.layout = layout;
        this.subtitleView = subtitleView;
        this.durationView = durationView;
    }

    /**
     * Each step sets viewId before its lookup, so when the chain stops, viewId names the first
     * missing child. For example, with icon and title present but no subtitle, the error names
     * subtitleView.
     */
    public static ItemRowBinding bind(View rootView) {
        int viewId = R.id.iconView;
        ImageView iconView = (ImageView) ViewBindings.findChildViewById(rootView, viewId);
        if (iconView != null) {
            viewId = R.id.titleView;
            TextView titleView = (TextView) ViewBindings.findChildViewById(rootView, viewId);
            if (titleView != null) {
                // The root is cast only after icon and title are found; a root that is not a
                // ConstraintLayout throws ClassCastException here.
                ConstraintLayout root = (ConstraintLayout)rootView;
                viewId = R.id.subtitleView;
                TextView subtitleView = (TextView) ViewBindings.findChildViewById(rootView, viewId);

                if (subtitleView != null) {
                    viewId = R.id.durationView;
                    TextView durationView = (TextView) ViewBindings.findChildViewById(rootView, viewId);
                    if (durationView != null) {
                        return new ItemRowBinding(root, iconView, titleView, root, subtitleView, durationView);
                    }
                }
            }
        }

        String resourceName = rootView.getResources().getResourceName(viewId);
        throw new NullPointerException("Missing required view with ID: ".concat(resourceName));
    }
}
