/*
 * Contract a presenter uses to drive a history detail screen. It reads user actions as
 * Observables, pushes loading, export and summary state back through setters, and reaches the
 * graph and zone-chart sub-views through accessors.
 */
package unnamed;

import pelsanor.connect.historydetail.navigation.HistoryDetails;
import kotlin.Unit;
import io.reactivex.Observable;

public interface HistoryDetailView extends Lifecycle {
    Observable<Unit> getEditClicks();
    Observable<Unit> getExportTcxClicks();
    Observable<Unit> getUpClicks();
    Observable<Session> getShareClicks();
    void navigate(HistoryDetails details);
    void setLoading(boolean loading);
    void setExportEnabled(boolean enabled);
    GraphsViewContract getGraphContainer();

    HistoryZonesView getChartRenderer();

    Observable<IntervalSummary> getViewTrainingPlanClicks();

    void setSummary(SplitTableData summary);
}
