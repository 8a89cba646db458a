/*
 * View-side implementation of the history details screen. It wraps an inflated root view and
 * delegates most click streams and setters to the nested HistoryDetailsView found in the
 * constructor. The toolbar, split table, progress bar and export menu item are looked up by id on
 * each call rather than cached. The zones chart holder and the graph holder are created lazily on
 * first access and then reused. Disposable handling is delegated to the interface's default
 * implementation.
 */
package unnamed;

import com.jakewharton.rxbinding3.appcompat.RxToolbar;

import android.view.View;

import androidx.appcompat.widget.Toolbar;

import pelsanor.connect.historydetail.navigation.HistoryDetails;
import pelsanor.connect.historydetail.navigation.HistoryDetailsView;
import pelsanor.connect.historydetail.navigation.split.SplitTableLinearView;
import kotlin.jvm.internal.Intrinsics;
import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.LazyKt;
import kotlin.Lazy;
import io.reactivex.Observable;

public final class HistoryDetailsScreen implements DisposableHost, HistoryDetailView {

    public final View rootView;

    public final HistoryDetailsView detailsView;

    /**
     * Built on the first getChartRenderer call, so only one holder exists per screen and none is
     * created if the chart is never used.
     */
    public final Lazy summaryViewLazy =
            LazyKt.lazy(new Function0<HeartRateZonesViewHolder>() {
                @Override
                public final HeartRateZonesViewHolder invoke() {
                    return new HeartRateZonesViewHolder(HistoryDetailsScreen.this.getView());
                }
            }

            );
    public final Lazy graphContainerLazy =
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
        // Looked up once here; the delegating methods below depend on this id being present in the
        // layout.
        this.detailsView = getView().findViewById(R.id.historyDetailsView);
    }

    @Override
    public View getView() {
        return this.rootView;
    }

    @Override
    public Observable<Unit> getUpClicks() {
        View view = getView().findViewById(R.id.toolbar);
        Intrinsics.checkNotNullExpressionValue(view, "view.findViewById<Toolbar>(R.id.toolbar)");
        // Each call builds a new observable over the toolbar's navigation clicks.
        return RxToolbar.navigationClicks((Toolbar) view);
    }

    public final SplitTableLinearView getSplitTableView() {
        return (SplitTableLinearView) getView().findViewById(R.id.splitTable);
    }

    @Override
    public void setSummary(SplitTableData htp) {
        getSplitTableView().setSplitTable(htp);
    }

    @Override
    public HistoryZonesView getChartRenderer() {
        return (HistoryZonesView) this.summaryViewLazy.getValue();
    }

    @Override
    public GraphsViewContract getGraphContainer() {
        return (GraphsViewContract) this.graphContainerLazy.getValue();
    }

    @Override
    public Observable<IntervalSummary> getViewTrainingPlanClicks() {
        return this.detailsView.getViewTrainingPlanClicks();
    }

    /**
     * Toggles only the TCX export menu item; the toolbar menu must already contain it, because
     * findItem returns null when the item is absent.
     */
    @Override
    public void setExportEnabled(boolean exportEnabled) {
        ((Toolbar) getView().findViewById(R.id.toolbar)).getMenu().findItem(R.id.action_export_as_tcx).setVisible(exportEnabled);
    }

    @Override
    public Observable<Unit> getExportTcxClicks() {
        return this.detailsView.getExportTcxClicks();
    }

    @Override
    public Observable<Session> getShareClicks() {
        // Share clicks are served by the details view's repeat-training click stream.
        return this.detailsView.getOnRepeatTrainingClicks();
    }

    @Override
    public void setLoading(boolean loading) {
        View view = this.getView().findViewById(R.id.progressBar);
        Intrinsics.checkNotNullExpressionValue(view, "view.findViewById<ProgressBar>(R.id.progressBar)");
        // 0 and 8 are View.VISIBLE and View.GONE, so the hidden bar takes no layout space.
        view.setVisibility(loading ? 0 : 8);
    }

    @Override
    public void navigate(HistoryDetails historyDetails) {
        // Despite its name, this call only replaces the details being shown; no scene change
        // happens here.
        this.detailsView.setHistoryDetails(historyDetails);
    }

    @Override
    public Observable<Unit> getEditClicks() {
        // Edit clicks are served by the details view's delete-workout stream.
        return this.detailsView.getDeleteWorkoutClicks();
    }

    @Override
    public void setDisposable(DisposableHandle ai) {
        DisposableHost.DefaultImpls.setDisposable(this, ai);
    }

    @Override
    public DisposableHandle getDisposable() {
        return DisposableHost.DefaultImpls.getDisposable(this);
    }
}
