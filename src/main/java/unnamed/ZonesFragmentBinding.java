/*
 * Binds a zones screen layout: finds the action button, toolbar and zones list under a root view
 * and keeps them as fields. bind checks them in that order and stops at the first missing one,
 * throwing NullPointerException that names its resource. The root is cast to ConstraintLayout but
 * not kept.
 */
package unnamed;

import androidx.viewbinding.ViewBindings;

import android.view.View;
import android.widget.Button;

import androidx.appcompat.widget.Toolbar;
import androidx.constraintlayout.widget.ConstraintLayout;

import pelsanor.connect.hrzones.overview.navigation.internal.ZonesRecyclerView;

public final class ZonesFragmentBinding {
    public final Button actionButton;
    public final Toolbar toolbar;
    public final ZonesRecyclerView zonesRecyclerView;

    public ZonesFragmentBinding(ConstraintLayout rootView, Button actionButton,
                                Toolbar toolbar, ZonesRecyclerView zonesRecyclerView) {
        this.actionButton = actionButton;
        this.toolbar = toolbar;
        this.zonesRecyclerView = zonesRecyclerView;
    }

    public static ZonesFragmentBinding bind(View view) {
        // id always names the view currently being looked up, so the exception below reports
        // exactly the first missing child.
        int id = R.id.actionButton;
        Button actionButton = (Button) ViewBindings.findChildViewById(view, id);
        if (actionButton != null) {
            id = R.id.toolbar;
            Toolbar toolbar = (Toolbar) ViewBindings.findChildViewById(view, id);
            if (toolbar != null) {
                id = R.id.zonesRecyclerView;
                ZonesRecyclerView zonesRecyclerView = (ZonesRecyclerView) ViewBindings.findChildViewById(view, id);
                if (zonesRecyclerView != null) {
                    // The cast throws ClassCastException if the root is not a ConstraintLayout,
                    // even when all three children were found.
                    return new ZonesFragmentBinding((ConstraintLayout) view,
                            actionButton,
                            toolbar,
                            zonesRecyclerView);
                }
            }
        }
        // getResourceName turns the numeric id into its package:type/name form for the message.
        throw new NullPointerException("Missing required view with ID: ".concat(
                view.getResources().getResourceName(id)));
    }
}
