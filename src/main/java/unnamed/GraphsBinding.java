/*
 * Binds a workout's graph layout. bind first checks that all ten child ids exist, then the private
 * constructor looks each one up again and stores it in a final field. The filter view, axes and
 * the split, heart-rate and power graph views come from the same root.
 */
package unnamed;

import android.view.View;
import android.widget.TextView;

import pelsanor.connect.historydetail.navigation.graph.GraphFilterView;
import pelsanor.connect.historydetail.navigation.graph.heartrate.HeartRateGraphView;
import pelsanor.connect.historydetail.navigation.graph.internal.HistoryGraphView;
import pelsanor.connect.historydetail.navigation.graph.internal.widget.DetailXAxisView;
import pelsanor.connect.historydetail.navigation.graph.internal.widget.DetailYAxisView;

/**
 * The children of a workout's graphs (layout graphs): the filter row, the title and subtitle, the
 * axes and one graph view per graph type.
 */
public final class GraphsBinding {

    public final View graphsLayoutHolder;
    public final View graphGroup;
    public final GraphFilterView graphFilterView;
    public final TextView titleText;
    public final TextView subtitleText;
    public final DetailXAxisView xAxisView;
    public final DetailYAxisView yAxisView;
    public final HistoryGraphView graphViewSplit;
    public final HeartRateGraphView graphViewHR;
    public final HistoryGraphView graphViewPower;

    /**
     * The constructor is private, so every binding passes through bind's checks first.
     */
    private GraphsBinding(View rootView) {
        this.graphsLayoutHolder = rootView.findViewById(R.id.graphsLayoutHolder);
        this.graphGroup = rootView.findViewById(R.id.graphGroup);
        this.graphFilterView = rootView.findViewById(R.id.graphFilterView);
        this.titleText = rootView.findViewById(R.id.titleText);
        this.subtitleText = rootView.findViewById(R.id.subtitleText);
        this.xAxisView = rootView.findViewById(R.id.xAxisView);
        this.yAxisView = rootView.findViewById(R.id.yAxisView);
        this.graphViewSplit = rootView.findViewById(R.id.graphViewSplit);
        this.graphViewHR = rootView.findViewById(R.id.graphViewHR);
        this.graphViewPower = rootView.findViewById(R.id.graphViewPower);
    }

    public static GraphsBinding bind(View rootView) {
        // Every field is required; unlike optional labels, none of these may be absent.
        int[] ids = {R.id.graphsLayoutHolder, R.id.graphGroup, R.id.graphFilterView, R.id.titleText, R.id.subtitleText,
                R.id.xAxisView, R.id.yAxisView, R.id.graphViewSplit, R.id.graphViewHR, R.id.graphViewPower};
        for (int id : ids) {
            // The first missing id aborts with a NullPointerException naming its resource, and any
            // later ids are not checked.
            if (rootView.findViewById(id) == null) {
                throw new NullPointerException("Missing required view with ID: ".concat(rootView.getResources().getResourceName(id)));
            }
        }
        return new GraphsBinding(rootView);
    }
}
