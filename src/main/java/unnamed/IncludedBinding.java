/*
 * Binds the five views of the timeline contents to typed fields. bind first checks every id under
 * rootView and throws a NullPointerException naming the first missing one, then looks each view up
 * again for the constructor, so either all fields are set or no binding is returned.
 */
package unnamed;

import android.view.View;

import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import pelsanor.connect.history.timeline.navigation.internal.PeriodFilterView;
import pelsanor.connect.history.timeline.navigation.internal.TimelineRecyclerView;

/**
 * The timeline's contents (layout timeline_contents): the pull-to-refresh list, the period filter,
 * the progress bar and the error view.
 */
public final class IncludedBinding {

    public final SwipeRefreshLayout refreshLayout;
    public final TimelineRecyclerView timelineList;
    public final PeriodFilterView periodFilter;
    public final View progressBar;
    public final View errorView;

    private IncludedBinding(SwipeRefreshLayout refreshLayout, TimelineRecyclerView timelineList,
            PeriodFilterView periodFilter, View progressBar, View errorView) {
        this.refreshLayout = refreshLayout;
        this.timelineList = timelineList;
        this.periodFilter = periodFilter;
        this.progressBar = progressBar;
        this.errorView = errorView;
    }

    public static IncludedBinding bind(View rootView) {
        // The order here only decides which missing id is reported first.
        int[] ids = {R.id.refreshLayout, R.id.timelineList, R.id.periodFilter, R.id.progressBar, R.id.errorView};
        for (int id : ids) {
            if (rootView.findViewById(id) == null) {
                throw new NullPointerException("Missing required view with ID: ".concat(rootView.getResources().getResourceName(id)));
            }
        }
        // Each found view is cast to its parameter type, so a view of the wrong class throws
        // ClassCastException here.
        return new IncludedBinding(rootView.findViewById(R.id.refreshLayout), rootView.findViewById(R.id.timelineList),
                rootView.findViewById(R.id.periodFilter), rootView.findViewById(R.id.progressBar),
                rootView.findViewById(R.id.errorView));
    }
}
