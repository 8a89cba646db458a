package unnamed;

import android.view.View;

import androidx.appcompat.widget.Toolbar;

import pelsanor.connect.historydetail.navigation.HistoryDetails;
import pelsanor.connect.historydetail.navigation.HistoryDetailsView;
import pelsanor.connect.historydetail.navigation.split.SplitTableLinearView;

/**
 * Screen binding for history details. Most click streams and content go through the detailsView
 * child.
 */
public final class HistoryDetailsScreen implements DisposableHost, HistoryDetailView {

    public final View rootView;

    public final HistoryDetailsView detailsView;

    /**
     * Lazy, so the holder is built on the first chart access.
     */
    public final ValueHolder2 summaryViewLazy =
            LazyKt.lazy(new Function0<HeartRateZonesViewHolder>() {
                @Override
                public final HeartRateZonesViewHolder invoke() {
                    return new HeartRateZonesViewHolder(HistoryDetailsScreen.this.getView());
                }
            }

            );
    public final ValueHolder2 graphContainerLazy =
            LazyKt.lazy(new Function0<GraphsViewWrapper>() {
                @Override
                public final GraphsViewWrapper invoke() {
                    return new GraphsViewWrapper(HistoryDetailsScreen.this.getView());
                }
            }

            );

    public HistoryDetailsScreen(View view) {
        Intrinsics.checkNotNullParameter(view, "view");
        this.rootView = view;
        // Looked up once here; the toolbar, split table and progress bar are looked up on every
        // call.
        this.detailsView = getView().findViewById(SplitIds.historyDetailsView);
    }

    @Override
    public View getView() {
        return this.rootView;
    }

    @Override
    public Observable2<VoidResult> getUpClicks() {
        View view = getView().findViewById(SplitIds.toolbar);
        Intrinsics.checkNotNullExpressionValue(view, "view.findViewById<Toolbar>(R.id.toolbar)");
        // Up clicks are the toolbar's navigation-icon clicks.
        return ToolbarClicks.navigationClicks((Toolbar) view);
    }

    public final SplitTableLinearView getSplitTableView() {
        return (SplitTableLinearView) getView().findViewById(SplitIds.splitTable);
    }

    @Override
    public void setSummary(HistoryTrainingPlanDetails htp) {
        getSplitTableView().setSplitTable(htp);
    }

    @Override
    public ChartRenderer getChartRenderer() {
        // The lazy holder builds a HeartRateZonesViewHolder, which is returned here as the
        // ChartRenderer.
        return (ChartRenderer) this.summaryViewLazy.getValue();
    }

    @Override
    public GraphContainer getGraphContainer() {
        return (GraphContainer) this.graphContainerLazy.getValue();
    }

    @Override
    public Observable2<IntervalSummary> getViewTrainingPlanClicks() {
        return this.detailsView.getViewTrainingPlanClicks();
    }

    /**
     * Shows or hides the TCX export menu item in the toolbar.
     */
    @Override
    public void setExportEnabled(boolean exportEnabled) {
        ((Toolbar) getView().findViewById(SplitIds.toolbar)).getMenu().findItem(SplitIds.exportTcx).setVisible(exportEnabled);
    }

    @Override
    public Observable2<VoidResult> getExportTcxClicks() {
        return this.detailsView.getExportTcxClicks();
    }

    @Override
    public Observable2<Session> getShareClicks() {
        // Emits the details view's repeat-training clicks as share clicks.
        return this.detailsView.getOnRepeatTrainingClicks();
    }

    @Override
    public void setLoading(boolean loading) {
        View view = this.getView().findViewById(SplitIds.progressBar);
        Intrinsics.checkNotNullExpressionValue(view, "view.findViewById<ProgressBar>(R.id.progressBar)");
        // 0 and 8 are View.VISIBLE and View.GONE.
        view.setVisibility(loading ? 0 : 8);
    }

    @Override
    public void navigate(HistoryDetails historyDetails) {
        this.detailsView.setHistoryDetails(historyDetails);
    }

    @Override
    public Observable2<VoidResult> getEditClicks() {
        // Edit clicks are the details view's delete-workout clicks.
        return this.detailsView.getDeleteWorkoutClicks();
    }

    @Override
    public void bindLifecycle(ChatSource ai) {
        // Lifecycle binding is left to the interface's default.
        DisposableHost.DefaultImpls.bindLifecycle(this, ai);
    }

    @Override
    public ChatSource getLifecycle() {
        return DisposableHost.DefaultImpls.getLifecycle(this);
    }
}
