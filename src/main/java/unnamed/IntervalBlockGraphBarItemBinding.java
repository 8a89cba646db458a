/*
 * View binding for a graph bar item layout. bind looks up each required child of the root view by
 * id in a fixed order and throws on the first one it cannot find, naming that id. Only when every
 * child is present does it build the binding. The constructor stores some of the found views, a
 * few under two field names, and keeps the rest only as proof that they exist.
 */
package unnamed;

import androidx.viewbinding.ViewBindings;

import android.view.View;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;

import pelsanor.connect.historydetail.navigation.intervalblock.widget.internal.IntervalBlockGraphBarItemView;

public final class IntervalBlockGraphBarItemBinding {
    /**
     * These six fields hold views under their layout id names, and several are also reachable
     * through the fields below.
     */
    public final ConstraintLayout barInfoLayout;
    public final TextView barLabelText;
    public final ConstraintLayout barLayout;
    public final TextView barValueText;
    public final View barTopView;
    public final View bottomSpace;

    /** The views the bar item sets: its spacers, the bar in its track, its value and its x-axis label. */
    public final View leftSpacer;
    public final View rightSpacer;
    public final View bar;
    public final ConstraintLayout container;
    public final TextView valueLabel;
    public final TextView xAxisLabel;

    /**
     * The root view, barBackgroundView, barHighlightView, infoTopSpace, infoDividerView and
     * infoBottomSpace are received but not stored; bind still requires each of them.
     */
    public IntervalBlockGraphBarItemBinding(IntervalBlockGraphBarItemView intervalBlockGraphBarItemView, View barTopView, View barTopSpace, ConstraintLayout barLayout, View barBackgroundView, View barFillView, View barHighlightView, ConstraintLayout barInfoLayout, View infoTopSpace, View infoDividerView, View infoBottomSpace, TextView barValueText, View bottomSpace, TextView barLabelText) {
        this.barTopView = barTopView;
        // leftSpacer is the barTopSpace view, and rightSpacer shares the bottomSpace view with the
        // bottomSpace field.
        this.leftSpacer = barTopSpace;
        this.rightSpacer = bottomSpace;
        // bar is the fill view, not the background or highlight view.
        this.bar = barFillView;
        // container and barLayout refer to the same ConstraintLayout. valueLabel and barValueText
        // share one TextView, as do xAxisLabel and barLabelText.
        this.container = barLayout;
        this.valueLabel = barValueText;
        this.xAxisLabel = barLabelText;
        this.barLayout = barLayout;
        this.barInfoLayout = barInfoLayout;
        this.barValueText = barValueText;
        this.bottomSpace = bottomSpace;
        this.barLabelText = barLabelText;
    }

    /**
     * Requires all thirteen child ids to resolve under rootView. Each found view must also be of
     * its declared widget type, or the cast throws ClassCastException. Nothing is cached, so each
     * call repeats every lookup.
     */
    public static IntervalBlockGraphBarItemBinding bind(View rootView) {
        // Tracks the id being looked up so a missing view can be reported by name.
        int id = R.id.barTopView;
        View barTopView = ViewBindings.findChildViewById(rootView, id);
        if (barTopView != null) {
            id = R.id.barTopSpace;
            View barTopSpace = ViewBindings.findChildViewById(rootView, id);
            if (barTopSpace != null) {
                id = R.id.barLayout;
                ConstraintLayout barLayout = (ConstraintLayout) ViewBindings.findChildViewById(rootView, id);
                if (barLayout != null) {
                    id = R.id.barBackgroundView;
                    View barBackgroundView = ViewBindings.findChildViewById(rootView, id);
                    if (barBackgroundView != null) {
                        id = R.id.barFillView;
                        View barFillView = ViewBindings.findChildViewById(rootView, id);
                        if (barFillView != null) {
                            id = R.id.barHighlightView;
                            View barHighlightView = ViewBindings.findChildViewById(rootView, id);
                            if (barHighlightView != null) {
                                id = R.id.barInfoLayout;
                                ConstraintLayout barInfoLayout = (ConstraintLayout) ViewBindings.findChildViewById(rootView, id);
                                if (barInfoLayout != null) {
                                    id = R.id.infoTopSpace;
                                    View infoTopSpace = ViewBindings.findChildViewById(rootView, id);
                                    if (infoTopSpace != null) {
                                        id = R.id.infoDividerView;
                                        View infoDividerView = ViewBindings.findChildViewById(rootView, id);
                                        if (infoDividerView != null) {
                                            id = R.id.infoBottomSpace;
                                            View infoBottomSpace = ViewBindings.findChildViewById(rootView, id);
                                            if (infoBottomSpace != null) {
                                                id = R.id.barValueText;
                                                TextView barValueText = (TextView) ViewBindings.findChildViewById(rootView, id);
                                                if (barValueText != null) {
                                                    id = R.id.bottomSpace;
                                                    View bottomSpace = ViewBindings.findChildViewById(rootView, id);
                                                    if (bottomSpace != null) {
                                                        id = R.id.barLabelText;
                                                        TextView barLabelText = (TextView) ViewBindings.findChildViewById(rootView, id);
                                                        if (barLabelText != null) {
                                                            // rootView must itself be an
                                                            // IntervalBlockGraphBarItemView, or this cast throws
                                                            // ClassCastException even though every child was
                                                            // found.
                                                            return new IntervalBlockGraphBarItemBinding((IntervalBlockGraphBarItemView) rootView, barTopView, barTopSpace, barLayout, barBackgroundView, barFillView, barHighlightView, barInfoLayout, infoTopSpace, infoDividerView, infoBottomSpace, barValueText, bottomSpace, barLabelText);
                                                        }
                                                    }
                                                }
                                            }
                                        }
                                    }
                                }
                            }
                        }
                    }
                }
            }
        }
        // Reached only when a lookup fails. id still holds that lookup's id, so a missing
        // barFillView, for instance, gives "Missing required view with ID: " followed by
        // barFillView's full resource name.
        String resourceName = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(resourceName));
    }
}
