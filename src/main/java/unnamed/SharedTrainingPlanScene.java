/*
 * Runs a scene stack that opens a shared training plan by token. It starts on a placeholder whose
 * dismissal finishes the flow; startTrainingPlan pushes a plan scene whose listener pushes an
 * error scene on refresh or a workout header on selection, and the error scene's retry pushes a
 * fresh plan scene. Each listener keeps the token it was built with, so starting the workout hands
 * that same token to the registered Callback.
 */
package unnamed;

import kotlin.reflect.KClass;
import kotlinx.coroutines.flow.Flow;
import java.util.List;
import kotlin.collections.CollectionsKt;

public final class SharedTrainingPlanScene extends BaseScene {
    public final CoachPlanFetcher sharedTrainingPlanProvider;
    /**
     * Optional: while it is null, starting the workout does nothing.
     */
    public Callback callback = null;

    public SharedTrainingPlanScene(CoachPlanFetcher sharedTrainingPlanProvider) {
        super(null);
        this.sharedTrainingPlanProvider = sharedTrainingPlanProvider;
    }

    @Override
    public List<ViewPresenter<? extends SceneState>> initialScenes() {
        return CollectionsKt.listOf(new PlaceholderScene(new DismissListener()));
    }

    @Override
    public ViewPresenter<? extends SceneState> createScene(KClass<? extends ViewPresenter<?>> sceneClass, OptionSelectListener optionSelectListener) {
        // Creating a scene by class isn't handled here; every request throws
        // IllegalStateException.
        throw new IllegalStateException("Not supported".toString());
    }

    public final Callback getCallback() {
        return callback;
    }

    public final void setCallback(Callback callback) {
        this.callback = callback;
    }

    public final class DismissListener implements PlaceholderScene.Listener {
        @Override
        public void onDismiss() {
            finish();
        }
    }

    /**
     * Each call pushes a new plan scene whose listener is tied to the given token.
     */
    public final void startTrainingPlan(TrainingPlanToken trainingPlanToken) {
        pushScene(new TrainingProgramDelegate(
                trainingPlanToken,
                sharedTrainingPlanProvider,
                new PlanSelectionListener(trainingPlanToken)
        ));
    }

    public final class PlanSelectionListener implements TrainingProgramDelegate.Listener {
        public final TrainingPlanToken trainingPlanToken;

        public PlanSelectionListener(TrainingPlanToken trainingPlanToken) {
            this.trainingPlanToken = trainingPlanToken;
        }

        @Override
        public void onRefresh() {
            // The plan could not be fetched (an HTTP error or no connection): an error scene
            // opens. Retrying there pushes a new plan scene for the same token.
            SharedTrainingPlanScene.this.pushScene(new ErrorStateScene(new ReturnListener(trainingPlanToken)));
        }

        @Override
        public void onUpClicked() {
            // Up from the plan scene finishes the whole flow.
            finish();
        }

        @Override
        public void onProgramSelected(CoachProfile coach, TrainingPlanSummary sharedTrainingPlan) {
            // The session listener keeps the token this plan scene was opened with, so the
            // callback later gets that token.
            SharedTrainingPlanScene.this.pushScene(new WorkoutHeaderDelegate(sharedTrainingPlan, coach, new SessionListener(trainingPlanToken), null));
        }
    }

    public final class ReturnListener implements ErrorStateScene.Listener {
        public final TrainingPlanToken trainingPlanToken;

        public ReturnListener(TrainingPlanToken trainingPlanToken) {
            this.trainingPlanToken = trainingPlanToken;
        }

        @Override
        public void onClose() {
            // Closing the error scene calls finish, which ends the whole flow.
            finish();
        }

        @Override
        public void onRetry() {
            // A failed retry calls onRefresh on the new listener, which opens another error scene.
            SharedTrainingPlanScene.this.pushScene(new TrainingProgramDelegate(
                    trainingPlanToken,
                    sharedTrainingPlanProvider,
                    new PlanSelectionListener(trainingPlanToken)
            ));
        }
    }

    public final class SessionListener implements WorkoutHeaderDelegate.WorkoutActionListener {
        public final TrainingPlanToken trainingPlanToken;

        public SessionListener(TrainingPlanToken trainingPlanToken) {
            this.trainingPlanToken = trainingPlanToken;
        }

        @Override
        public void onUpClicked() {
            // Up from the workout header, like Up from the plan scene, finishes the flow.
            finish();
        }

        @Override
        public void onStartWorkoutClicked() {
            // The callback is read at click time, so one set after the scenes were pushed is still
            // used; with none set, the click is ignored.
            Callback callback = getCallback();
            if (callback != null) {
                callback.onTrainingPlanSelected(trainingPlanToken);
            }
        }
    }

    public interface Callback {
        void onTrainingPlanSelected(TrainingPlanToken trainingPlanToken);
    }
}
