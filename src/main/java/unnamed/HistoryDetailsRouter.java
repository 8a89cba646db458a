/*
 * Navigation view model for one workout's history details, built from the workout id, a
 * delete-request factory, a details scene factory and a listener. The initial scene comes from the
 * details factory. Its callback either forwards events to the listener or pushes further scenes: a
 * training plan view, an HTTP error scene or a delete request. Each pushed scene gets its own
 * inner callback, which either steps back within this router or reports up; for example, a
 * finished delete becomes onDeleted. The inner classes reach the factory and listener through the
 * static accessors.
 */
package unnamed;

import kotlin.reflect.KClass;

import java.util.List;
import kotlin.jvm.internal.Intrinsics;
import kotlin.Unit;
import kotlin.collections.CollectionsKt;

public final class HistoryDetailsRouter extends NavigationViewModel {

    public interface HistoryDetailsListener {

        void onUp();

        void onRepeatTraining(Session sessionType);

        void onDeleted();
    }

    public final class HistoryDetailsCallback implements HistoryDetailsScene.Callback {


        @Override
        public void onUp() {
            getListener(HistoryDetailsRouter.this).onUp();
        }

        @Override
        public void onViewTrainingPlan(IntervalSummary historyTrainingPlanDetails) {
            Intrinsics.checkNotNullParameter(historyTrainingPlanDetails,
                    "historyTrainingPlanDetails");
            // The plan view is pushed above the details scene; its callback either closes it with
            // goBack or passes a chosen session type to the listener.
            HistoryDetailsRouter.this.navigate(new HistoryTrainingPlanDetailsViewModel(historyTrainingPlanDetails, new TrainingPlanCallback()));
        }

        @Override
        public void onRepeatTraining(Session sessionType) {
            Intrinsics.checkNotNullParameter(sessionType, "sessionType");
            getListener(HistoryDetailsRouter.this).onRepeatTraining(sessionType);
        }

        @Override
        public void onHttpError(HttpError httpError) {
            Intrinsics.checkNotNullParameter(httpError, "httpError");
            // Any HTTP error from the details scene is shown as an error navigation whose retry
            // callback leaves through onUp.
            HistoryDetailsRouter.this.navigate(new HttpErrorNavigation(httpError, new ErrorDialogCallback()));
        }

        @Override
        public void onDeleteWorkout(WorkoutEvent workoutId) {
            Intrinsics.checkNotNullParameter(workoutId, "workoutId");
            HistoryDetailsRouter router = HistoryDetailsRouter.this;
            // The delete scene is built from the event that the scene passes in, not from the
            // workoutId field.
            router.navigate(getDeleteWorkoutFactory(router).create(workoutId, new DeleteWorkoutCallback()));
        }
    }

    public final class TrainingPlanCallback implements HistoryTrainingPlanDetailsViewModel.Listener {


        @Override
        public void onStartClick() {
            // A start click only steps back; a selected session type is what reaches the listener.
            HistoryDetailsRouter.this.goBack();
        }

        @Override
        public void onSessionTypeSelected(Session sessionType) {
            Intrinsics.checkNotNullParameter(sessionType, "sessionType");
            // This and the details scene's repeat action both end in the same listener method,
            // onRepeatTraining.
            getListener(HistoryDetailsRouter.this).onRepeatTraining(sessionType);
        }
    }

    public final class DeleteWorkoutCallback
            implements ExecutingRequestScene.ResultListener<Unit> {


        @Override
        public void onCancel() {
            // Cancelling the delete steps back within the router without notifying the listener.
            HistoryDetailsRouter.this.goBack();
        }

        @Override
        public void onSuccess(Unit result) {
            Intrinsics.checkNotNullParameter(result, "result");
            getListener(HistoryDetailsRouter.this).onDeleted();
        }
    }

    public final class ErrorDialogCallback implements HttpErrorNavigation.RetryListener {


        @Override
        public void onRetry() {
            // Retry does not repeat the failed request; it asks the listener to leave through
            // onUp.
            getListener(HistoryDetailsRouter.this).onUp();
        }
    }

    public final WorkoutEvent workoutId;

    public final DeleteWorkoutFactory deleteWorkoutFactory;

    public final HistoryDetailsSceneFactory historyDetailsFactory;

    public final HistoryDetailsListener listener;

    public HistoryDetailsRouter(WorkoutEvent workoutId,
                                DeleteWorkoutFactory executeDeleteWorkoutRequestNavigatorFactory,
                                HistoryDetailsSceneFactory historyDetailsSceneNavigatorFactory,
                                HistoryDetailsListener listener) {
        super(null);
        Intrinsics.checkNotNullParameter(workoutId, "workoutId");
        Intrinsics.checkNotNullParameter(executeDeleteWorkoutRequestNavigatorFactory, "executeDeleteWorkoutRequestNavigatorFactory");
        Intrinsics.checkNotNullParameter(historyDetailsSceneNavigatorFactory, "historyDetailsSceneNavigatorFactory");
        Intrinsics.checkNotNullParameter(listener, "listener");
        this.workoutId = workoutId;
        this.deleteWorkoutFactory = executeDeleteWorkoutRequestNavigatorFactory;
        this.historyDetailsFactory = historyDetailsSceneNavigatorFactory;
        this.listener = listener;
    }

    @Override
    public List<Navigator> getNavigators() {
        // The details scene is the only initial scene, built for the stored workout id with a new
        // callback on each call.
        return CollectionsKt.listOf(historyDetailsFactory.createPresenter(workoutId, new HistoryDetailsCallback()));
    }

    @Override
    public Navigator createNavigator(KClass<? extends Navigator> navigatorClass, NavOptions options) {
        Intrinsics.checkNotNullParameter(navigatorClass, "navigatorClass");
        // As in the other routers, navigators are supplied only by getNavigators and navigate, so
        // building one by class throws.
        throw new IllegalStateException("Not supported".toString());
    }

    public static final DeleteWorkoutFactory getDeleteWorkoutFactory(HistoryDetailsRouter param) {
        return param.deleteWorkoutFactory;
    }

    public static final HistoryDetailsListener getListener(HistoryDetailsRouter param) {
        return param.listener;
    }
}
