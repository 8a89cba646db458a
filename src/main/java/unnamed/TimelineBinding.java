/*
 * Binds the timeline screen layout, whose root must be a TimelineView. bind finds the container,
 * divider, included contents and panel, binding the last two with their own binding classes, then
 * finds the toolbar; a missing view aborts with an exception naming it. The constructor then
 * derives the promo panel fields from the panel binding and the container.
 */
package unnamed;

import androidx.viewbinding.ViewBindings;

import android.view.View;
import android.widget.FrameLayout;

import androidx.appcompat.widget.Toolbar;

import pelsanor.connect.history.timeline.navigation.internal.TimelineView;

public final class TimelineBinding {
    public final FrameLayout container;

    public final View divider;

    public final PanelBinding panel;

    public final Toolbar toolbar;

    /** The list, period filter, refresh layout, progress bar and error view of the timeline. */
    public final IncludedBinding timelineContents;

    /** The premium promotion panel, and the shade behind it that closes it when tapped. */
    public final View promoPanel;

    public final View promoPanelBackground;

    /**
     * promoPanel is the panel binding's root, and promoPanelBackground is the same FrameLayout
     * object as container, so a change made through one is seen through the other.
     */
    public TimelineBinding(TimelineView timelineView, FrameLayout frameLayout, View view, IncludedBinding includedBinding, PanelBinding panelBinding, TimelineView timelineView1, Toolbar toolbar) {
        this.container = frameLayout;
        this.divider = view;
        this.panel = panelBinding;
        this.toolbar = toolbar;
        this.timelineContents = includedBinding;
        this.promoPanel = panelBinding.root;
        this.promoPanelBackground = frameLayout;
    }

    /**
     * id always holds the last ID looked up, so the exception below names the first missing view.
     * The nested bind calls for the included layout and the panel run as soon as their roots are
     * found, before the later lookups.
     */
    public static TimelineBinding bind(View rootView) {
        int id = R.id.container;
        FrameLayout frameLayout = (FrameLayout)ViewBindings.findChildViewById(rootView, id);
        if (frameLayout != null) {
            id = R.id.divider;
            View view1 = ViewBindings.findChildViewById(rootView, id);
            if (view1 != null) {
                id = R.id.includedLayout;
                View view2 = ViewBindings.findChildViewById(rootView, id);
                if (view2 != null) {
                    IncludedBinding includedBinding = IncludedBinding.bind(view2);
                    id = R.id.panel;
                    View view3 = ViewBindings.findChildViewById(rootView, id);
                    if (view3 != null) {
                        PanelBinding panelBinding = PanelBinding.bind(view3);
                        // The root is cast before the toolbar lookup, so a root of another type
                        // fails with ClassCastException rather than the missing-view error.
                        TimelineView timelineView = (TimelineView)rootView;
                        id = R.id.toolbar;
                        Toolbar toolbar = (Toolbar)ViewBindings.findChildViewById(rootView, id);
                        if (toolbar != null) {
                            return new TimelineBinding(timelineView, frameLayout, view1, includedBinding, panelBinding, timelineView, toolbar);
                        }
                    }
                }
            }
        }
        String resourceName = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(resourceName));
    }

}
