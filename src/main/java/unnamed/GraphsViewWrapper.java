/*
 * Adapts an inflated view to the graphs contract by finding its GraphsView child and forwarding
 * graph data, active filters and the chosen filter to it. The child lookup and the filter-click
 * stream are both resolved lazily on first use, so the view must contain the graphsView id by
 * then. Disposable handling is delegated to the interface's default implementation.
 */
package unnamed;

import android.view.View;

import java.util.List;

import pelsanor.connect.historydetail.navigation.graph.GraphsView;
import pelsanor.connect.historydetail.navigation.graph.HistoryGraphType;
import kotlin.jvm.internal.Intrinsics;
import kotlin.LazyKt;
import kotlin.Lazy;
import io.reactivex.Observable;

public final class GraphsViewWrapper implements DisposableHost, GraphsViewContract {
    public final Lazy filterClicksLazy;
    public final Lazy graphsViewLazy;
    public final View view;

    public GraphsViewWrapper(View view) {
        Intrinsics.checkNotNullParameter(view, "view");
        this.view = view;

        // Looked up once; later calls reuse the cached child instead of searching the view
        // hierarchy again.
        this.graphsViewLazy = LazyKt.lazy(
                () -> (GraphsView) GraphsViewWrapper.this.getView().findViewById(R.id.graphsView)
        );

        // Reading filter clicks forces the GraphsView lookup first, and every caller then gets the
        // same Observable instance.
        this.filterClicksLazy = LazyKt.lazy(() -> GraphsViewWrapper.this.getGraphsView().getFilterClicks());
    }

    @Override
    public void setDisposable(DisposableHandle scope) {
        DisposableHost.DefaultImpls.setDisposable(this, scope);
    }

    @Override
    public DisposableHandle getDisposable() {
        return DisposableHost.DefaultImpls.getDisposable(this);
    }

    @Override
    public Observable<HistoryGraphType> getFilterClicks() {
        return (Observable) this.filterClicksLazy.getValue();
    }

    @Override
    public View getView() {
        return this.view;
    }

    public final GraphsView getGraphsView() {
        return (GraphsView) this.graphsViewLazy.getValue();
    }

    @Override
    public void setGraphData(List<GraphsViewContract.GraphViewModel> graphViewModels, HeartRateZones zones, HeartRate minDisplayHeartRate) {
        Intrinsics.checkNotNullParameter(graphViewModels, "graphViewModels");
        Intrinsics.checkNotNullParameter(minDisplayHeartRate, "minDisplayHeartRate");
        // Zones pass through unchecked and may be null; only the view models and minimum heart
        // rate are required.
        getGraphsView().setGraphViewModels(graphViewModels, zones, minDisplayHeartRate);
    }

    @Override
    public void setActiveFilters(List<? extends HistoryGraphType> filters) {
        Intrinsics.checkNotNullParameter(filters, "filters");
        getGraphsView().setActiveFilters(filters);
    }

    @Override
    public void setFilter(HistoryGraphType filter) {
        Intrinsics.checkNotNullParameter(filter, "filter");
        getGraphsView().setFilter(filter);
    }
}
