/*
 * Adapts a view group that holds a history training-plan overview to the details-view contract.
 * Click streams are read from the overview once, at construction, and returned as they are, while
 * plan data is forwarded to the overview.
 */
package unnamed;

import android.view.ViewGroup;

import pelsanor.connect.historydetail.navigation.trainingplandetails.internal.HistoryDetailsTrainingPlanOverviewView;
import kotlin.jvm.internal.Intrinsics;
import kotlin.Unit;
import io.reactivex.Observable;

public final class HistoryTrainingPlanViewDelegate implements HistoryTrainingPlanDetailsView, ViewHolder2 {
    public final Observable<Session> repeatClicks;
    public final HistoryDetailsTrainingPlanOverviewView overview;
    public final ViewGroup parent;
    public final Observable<Unit> upClicks;

    public HistoryTrainingPlanViewDelegate(ViewGroup view) {
        Intrinsics.checkNotNullParameter(view, "view");
        this.parent = view;
        // The group must contain a HistoryDetailsTrainingPlanOverviewView with this id; otherwise
        // the cast fails or the next line hits null.
        this.overview = (HistoryDetailsTrainingPlanOverviewView) getView().findViewById(R.id.overview_history_view);
        this.upClicks = this.overview.getUpClicks();
        this.repeatClicks = this.overview.getOnRepeatTrainingClicks();
    }

    /**
     * Returns the overview's repeat-training clicks under the summary-clicks name.
     */
    @Override
    public Observable<Session> getSummaryClicks() {
        return this.repeatClicks;
    }

    @Override
    public ViewGroup getView() {
        return this.parent;
    }

    @Override
    public Observable<Unit> getUpClicks() {
        return this.upClicks;
    }

    @Override
    public void setTrainingPlan(IntervalSummary historyTrainingPlanDetails) {
        Intrinsics.checkNotNullParameter(historyTrainingPlanDetails, "historyTrainingPlanDetails");
        this.overview.setTrainingPlan(historyTrainingPlanDetails);
    }
}
