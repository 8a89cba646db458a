/*
 * Binds the timeline graph layout's four children.
 */
package unnamed;

import android.view.View;
import android.widget.TextView;

/** The timeline's summary graph: the selected bar's date and value, the filter, and the bars. */
public final class GraphViewBinding {

    public final TextView headerDate;
    public final TextView headerValue;
    public final pelsanor.connect.history.timeline.navigation.internal.timelinegraph.GraphFilterView filterView;
    public final pelsanor.connect.history.timeline.navigation.internal.timelinegraph.GraphBarsView barChart;

    private GraphViewBinding(View rootView) {
        this.headerDate = rootView.findViewById(R.id.headerDate);
        this.headerValue = rootView.findViewById(R.id.headerValue);
        this.filterView = rootView.findViewById(R.id.filterView);
        this.barChart = rootView.findViewById(R.id.barChart);
    }

    /**
     * All four ids are checked before the constructor runs, so a binding is never built
     * half-filled. The error names the first missing resource.
     */
    public static GraphViewBinding bind(View rootView) {
        int[] ids = {R.id.headerDate, R.id.headerValue, R.id.filterView, R.id.barChart};
        for (int id : ids) {
            if (rootView.findViewById(id) == null) {
                throw new NullPointerException("Missing required view with ID: ".concat(rootView.getResources().getResourceName(id)));
            }
        }
        return new GraphViewBinding(rootView);
    }
}
