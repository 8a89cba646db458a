package unnamed;

import pelsanor.connect.historydetail.navigation.HistoryDetails;

/**
 * Contract for the history detail screen: it emits click streams and receives loading, export and
 * summary state.
 */
public interface HistoryDetailView extends Lifecycle {
    Observable2<VoidResult> getEditClicks();
    Observable2<VoidResult> getExportTcxClicks();
    Observable2<VoidResult> getUpClicks();
    Observable2<Session> getShareClicks();
    void navigate(HistoryDetails details);
    void setLoading(boolean loading);
    void setExportEnabled(boolean enabled);
    GraphContainer getGraphContainer();

    ChartRenderer getChartRenderer();

    Observable2<IntervalSummary> getViewTrainingPlanClicks();

    void setSummary(SplitTableData summary);
}
