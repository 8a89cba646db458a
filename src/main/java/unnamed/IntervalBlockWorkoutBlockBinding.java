/*
 * Binds the six children of an interval block's row to typed fields. bind checks that every id
 * resolves under rootView, throwing a NullPointerException that names the first missing one, and
 * only then looks the views up again to build the binding.
 */
package unnamed;

import android.view.View;

import pelsanor.connect.historydetail.navigation.intervalblock.widget.internal.IntervalBlockGraphLinearView;
import pelsanor.connect.historydetail.navigation.intervalblock.widget.internal.YAxisFilterView;
import pelsanor.connect.viewdata.widget.DataView;

/**
 * The children of one interval block's row (layout view_interval_block_workout_blocks): its totals,
 * the y-axis filter and the graph of its parts.
 */
public final class IntervalBlockWorkoutBlockBinding {

    public final DataView totalTimeView;
    public final DataView totalDistanceView;
    public final DataView restTimeView;
    public final DataView averageSpeedView;
    public final YAxisFilterView yAxisFilter;
    public final IntervalBlockGraphLinearView graphLinearView;

    private IntervalBlockWorkoutBlockBinding(DataView totalTimeView, DataView totalDistanceView, DataView restTimeView,
            DataView averageSpeedView, YAxisFilterView yAxisFilter, IntervalBlockGraphLinearView graphLinearView) {
        this.totalTimeView = totalTimeView;
        this.totalDistanceView = totalDistanceView;
        this.restTimeView = restTimeView;
        this.averageSpeedView = averageSpeedView;
        this.yAxisFilter = yAxisFilter;
        this.graphLinearView = graphLinearView;
    }

    public static IntervalBlockWorkoutBlockBinding bind(View rootView) {
        // The order decides only which missing id is reported first; the constructor call below
        // passes views by id, not by this index.
        int[] ids = {R.id.totalTimeView, R.id.totalDistanceView, R.id.restTimeView, R.id.averageSpeedView,
                R.id.yAxisFilter, R.id.graphLinearView};
        for (int id : ids) {
            if (rootView.findViewById(id) == null) {
                throw new NullPointerException("Missing required view with ID: ".concat(rootView.getResources().getResourceName(id)));
            }
        }
        // Each lookup is cast to its parameter type, so a view of another class, such as a
        // yAxisFilter that is not a YAxisFilterView, throws ClassCastException.
        return new IntervalBlockWorkoutBlockBinding(rootView.findViewById(R.id.totalTimeView),
                rootView.findViewById(R.id.totalDistanceView), rootView.findViewById(R.id.restTimeView),
                rootView.findViewById(R.id.averageSpeedView), rootView.findViewById(R.id.yAxisFilter),
                rootView.findViewById(R.id.graphLinearView));
    }
}
