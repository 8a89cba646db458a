/*
 * Screen model that holds a training plan summary and a Listener. On createScene it builds a
 * HistoryTrainingPlanDetailsFlow presenter whose start and session-type callbacks pass straight
 * through to that Listener.
 */
package unnamed;



import kotlin.jvm.internal.Intrinsics;

public final class HistoryTrainingPlanDetailsViewModel extends BaseScreen {
    public final IntervalSummary historyTrainingPlanDetails;
    public final Listener listener;

    /**
     * Receives the user's actions from the scene: choosing a session type and pressing start.
     */
    public interface Listener {
        void onSessionTypeSelected(Session sessionType);

        void onStartClick();
    }

    public HistoryTrainingPlanDetailsViewModel(IntervalSummary historyTrainingPlanDetails, Listener listener) {
        super(null);
        Intrinsics.checkNotNullParameter(historyTrainingPlanDetails, "historyTrainingPlanDetails");
        Intrinsics.checkNotNullParameter(listener, "listener");
        this.historyTrainingPlanDetails = historyTrainingPlanDetails;
        this.listener = listener;
    }

    @Override
    public ViewPresenter<? extends SceneState> createScene(OptionSelectListener scene) {
        // Each call builds a new presenter over the same summary and listener. The adapter checks
        // that the session type is not null before forwarding it.
        return new HistoryTrainingPlanDetailsFlow(this.historyTrainingPlanDetails, new HistoryTrainingPlanDetailsFlow.Listener() {
            @Override
            public void onStartClick() {
                HistoryTrainingPlanDetailsViewModel.this.listener.onStartClick();
            }

            @Override
            public void onSessionTypeSelected(Session sessionType) {
                Intrinsics.checkNotNullParameter(sessionType, "sessionType");
                HistoryTrainingPlanDetailsViewModel.this.listener.onSessionTypeSelected(sessionType);
            }
        }, scene);
    }
}
