/*
 * View binding for the graph's Y-axis layout. bind resolves five required children by id and
 * throws as soon as one is missing. Only the label, value and unit text views are kept as fields.
 */
package unnamed;

import androidx.viewbinding.ViewBindings;

import android.view.View;
import android.widget.TextView;

import pelsanor.connect.history.timeline.navigation.internal.timelinegraph.GraphYAxisView;

public final class GraphYAxisBinding {

    public final TextView labelView;

    public final TextView valueView;

    public final TextView unitView;

    /**
     * Accepts seven views but stores three; rootView, textView, graphView and textView2 are
     * dropped.
     */
    public GraphYAxisBinding(
            GraphYAxisView rootView,
            View textView,
            TextView labelView,
            GraphYAxisView graphView,
            TextView textView2,
            TextView valueView,
            TextView unitView) {
        this.labelView = labelView;
        this.valueView = valueView;
        this.unitView = unitView;
    }

    /**
     * Children are looked up in the order axisLine, labelView, secondaryLabelView, valueView,
     * unitView. viewId always holds the id last tried, so after a miss it names the missing view.
     * For example, if valueView is absent, the message ends with valueView's resource name.
     */
    public static GraphYAxisBinding bind(View rootView) {
        int viewId = R.id.axisLine;
        View view = ViewBindings.findChildViewById(rootView, viewId);
        if (view != null) {
            viewId = R.id.labelView;
            TextView textView = (TextView) ViewBindings.findChildViewById(rootView, viewId);
            if (textView != null) {
                // The cast runs only after the first two lookups succeed, and it throws
                // ClassCastException if the root is not a GraphYAxisView.
                GraphYAxisView graphView = (GraphYAxisView)rootView;
                viewId = R.id.secondaryLabelView;
                TextView textView2 = (TextView) ViewBindings.findChildViewById(rootView, viewId);
                if (textView2 != null) {
                    viewId = R.id.valueView;
                    TextView valueView = (TextView) ViewBindings.findChildViewById(rootView, viewId);
                    if (valueView != null) {
                        viewId = R.id.unitView;
                        TextView unitView = (TextView) ViewBindings.findChildViewById(rootView, viewId);
                        if (unitView != null) {
                            return new GraphYAxisBinding(graphView, view, textView, graphView, textView2, valueView, unitView);
                        }
                    }
                }
            }
        }

        String resourceName = rootView.getResources().getResourceName(viewId);
        // A missing view is reported as a NullPointerException; no partial binding is ever
        // returned.
        throw new NullPointerException("Missing required view with ID: ".concat(resourceName));
    }
}
