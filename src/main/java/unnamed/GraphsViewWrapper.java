package unnamed;

import android.view.View;

import java.util.List;

import pelsanor.connect.historydetail.navigation.graph.GraphsView;
import pelsanor.connect.historydetail.navigation.graph.HistoryGraphType;

public final class GraphsViewWrapper implements DisposableHost, GraphsViewContract {
    public final ValueHolder2 filterClicksLazy;
    public final ValueHolder2 graphsViewLazy;
    public final View view;

    public GraphsViewWrapper(View view) {
        Intrinsics.checkNotNullParameter(view, "view");
        this.view = view;

        this.graphsViewLazy = LazyKt.lazy(
                () -> (GraphsView) GraphsViewWrapper.this.getView().findViewById(SplitIds.graphsView)
        );

        this.filterClicksLazy = LazyKt.lazy(() -> GraphsViewWrapper.this.getGraphsView().getFilterClicks());
    }

    @Override
    public void setDisposableScope(DisposableScope scope) {
        DisposableHost.DefaultImpls.setDisposableScope(this, scope);
    }

    @Override
    public DisposableScope getDisposableScope() {
        return DisposableHost.DefaultImpls.getDisposableScope(this);
    }

    @Override
    public Observable2<HistoryGraphType> getFilterClicks() {
        return (Observable2) this.filterClicksLazy.getValue();
    }

    @Override
    public View getView() {
        return this.view;
    }

    public final GraphsView getGraphsView() {
        return (GraphsView) this.graphsViewLazy.getValue();
    }

    @Override
    public void setGraphData(List<GraphsViewContract.GraphViewModel> graphViewModels, HeartRateZones zones, ElapsedTime minDisplayHeartRate) {
        Intrinsics.checkNotNullParameter(graphViewModels, "graphViewModels");
        Intrinsics.checkNotNullParameter(minDisplayHeartRate, "minDisplayHeartRate");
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
