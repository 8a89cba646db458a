package unnamed;

import android.view.ViewGroup;

import pelsanor.connect.historydetail.navigation.trainingplandetails.internal.HistoryDetailsTrainingPlanOverviewView;

public final class HistoryTrainingPlanViewDelegate implements TrainingPlanView2, ViewHolder2 {
    public final Observable2<Session> repeatClicks;
    public final HistoryDetailsTrainingPlanOverviewView overview;
    public final ViewGroup parent;
    public final Observable2<VoidResult> upClicks;

    public HistoryTrainingPlanViewDelegate(ViewGroup view) {
        Intrinsics.g(view, "view");
        this.parent = view;
        // The overview is looked up once. If the id is absent, the call on the next line throws a
        // NullPointerException. A view of another type fails the cast.
        this.overview = (HistoryDetailsTrainingPlanOverviewView) getView().findViewById(ResIds.overview_history_view);
        // Both streams are taken once, so each getter always returns the same instance.
        this.upClicks = this.overview.getUpClicks();
        this.repeatClicks = this.overview.getOnRepeatTrainingClicks();
    }

    @Override
    public Observable2<Session> getSummaryClicks() {
        return this.repeatClicks;
    }

    @Override
    public ViewGroup getView() {
        return this.parent;
    }

    @Override
    public Observable2<VoidResult> getUpClicks() {
        return this.upClicks;
    }

    @Override
    public void setTrainingPlan(IntervalSummary historyTrainingPlanDetails) {
        Intrinsics.g(historyTrainingPlanDetails, "historyTrainingPlanDetails");
        this.overview.setTrainingPlan(historyTrainingPlanDetails);
    }
}
