/*
 * Runs a stack of scenes for a shared training plan opened from a token. Its listener hears of
 * only two outcomes: a dismissal, or a confirmed coach, plan and user id. The flow starts on a
 * program list. From there, up opens coach info and picking a program opens the user-id step. Each
 * scene gets a non-static inner callback object, which reads the router's listener, token and
 * providers and calls pushScene on the router.
 */
package unnamed;

import kotlin.reflect.KClass;
import java.util.List;
import kotlin.collections.CollectionsKt;

import kotlin.jvm.internal.Intrinsics;

public final class SharedTrainingPlanRouter extends BaseScene {
    public final Listener listener;
    public final TrainingPlanToken trainingPlanToken;
    /**
     * Handed to the user-id step when a program is picked.
     */
    public final StateSource userIdProvider;
    /**
     * Given to every program list that the router builds.
     */
    public final CoachPlanFetcher sharedTrainingPlanProvider;

    public SharedTrainingPlanRouter(
        TrainingPlanToken trainingPlanToken,
        StateSource userIdProvider,
        CoachPlanFetcher sharedTrainingPlanProvider,
        Listener listener
    ) {
        super(null);
        Intrinsics.checkNotNullParameter(trainingPlanToken, "trainingPlanToken");
        Intrinsics.checkNotNullParameter(userIdProvider, "userIdProvider");
        Intrinsics.checkNotNullParameter(sharedTrainingPlanProvider, "sharedTrainingPlanProvider");
        Intrinsics.checkNotNullParameter(listener, "listener");
        this.listener = listener;
        this.trainingPlanToken = trainingPlanToken;
        this.userIdProvider = userIdProvider;
        this.sharedTrainingPlanProvider = sharedTrainingPlanProvider;
    }

    @Override
    public List<ViewPresenter<? extends SceneState>> initialScenes() {
        // The only initial scene is a program list whose callbacks are tied to this router through
        // this.new.
        return CollectionsKt.listOf(new TrainingProgramDelegate(
            trainingPlanToken,
            sharedTrainingPlanProvider,
            this.new TrainingPlanCallbacks(trainingPlanToken)
        ));
    }

    @Override
    public ViewPresenter<? extends SceneState> createScene(
        KClass<? extends ViewPresenter<?>> sceneClass,
        OptionSelectListener config
    ) {
        Intrinsics.checkNotNullParameter(sceneClass, "sceneClass");
        // Throws for any requested class, so scenes can come only from the callbacks below.
        throw new IllegalStateException("Not supported".toString());
    }

    public interface Listener {
        void onDismiss();

        void onPlanConfirmed(CoachProfile coach, TrainingPlan2 trainingPlan, UserId userId);
    }

    /**
     * Callbacks for the user-id step. A retrieved id completes the flow with the coach and plan
     * chosen earlier. Up dismisses the whole flow instead of going back to the list.
     */
    public final class PlanDetailCallbacks implements UserIdPresenter.Listener {
        public final CoachProfile coach;
        public final TrainingPlan2 trainingPlan;

        public PlanDetailCallbacks(
            CoachProfile coach,
            TrainingPlan2 trainingPlan
        ) {
            Intrinsics.checkNotNullParameter(coach, "coach");
            Intrinsics.checkNotNullParameter(trainingPlan, "trainingPlan");
            this.coach = coach;
            this.trainingPlan = trainingPlan;
        }

        @Override
        public void onUserIdRetrieved(UserId bo) {
            listener.onPlanConfirmed(coach, trainingPlan, bo);
        }

        @Override
        public void onUpClicked() {
            listener.onDismiss();
        }
    }

    /**
     * Callbacks for the coach info scene. They keep the token, so the program list they open shows
     * the same shared plan.
     */
    public final class CoachInfoCallbacks implements CoachInfoDelegate.Listener {
        public final TrainingPlanToken trainingPlanToken;

        public CoachInfoCallbacks(TrainingPlanToken trainingPlanToken) {
            Intrinsics.checkNotNullParameter(trainingPlanToken, "trainingPlanToken");
            this.trainingPlanToken = trainingPlanToken;
        }

        @Override
        public void onDismiss() {
            listener.onDismiss();
        }

        @Override
        public void onShowTrainingPlan() {
            // Builds a fresh program list with its own callbacks instead of returning to an
            // earlier one.
            pushScene(
                new TrainingProgramDelegate(
                    trainingPlanToken,
                    sharedTrainingPlanProvider,
                    new TrainingPlanCallbacks(
                        trainingPlanToken
                    )
                )
            );
        }
    }

    /**
     * Callbacks for the program list. onRefresh reports a dismissal to the listener.
     */
    public final class TrainingPlanCallbacks implements TrainingProgramDelegate.Listener {
        public final TrainingPlanToken trainingPlanToken;

        public TrainingPlanCallbacks(TrainingPlanToken trainingPlanToken) {
            Intrinsics.checkNotNullParameter(trainingPlanToken, "trainingPlanToken");
            this.trainingPlanToken = trainingPlanToken;
        }

        @Override
        public void onRefresh() {
            listener.onDismiss();
        }

        @Override
        public void onUpClicked() {
            // Up from the list opens coach info, carrying the same token along.
            pushScene(new CoachInfoDelegate(new CoachInfoCallbacks(trainingPlanToken)));
        }

        @Override
        public void onProgramSelected(
            CoachProfile coach,
            TrainingPlanSummary sharedTrainingPlan
        ) {
            Intrinsics.checkNotNullParameter(coach, "coach");
            Intrinsics.checkNotNullParameter(sharedTrainingPlan, "sharedTrainingPlan");
            // Only the plan inside the summary is kept. The coach and plan wait in the new
            // callbacks until a user id arrives.
            pushScene(new UserIdPresenter(userIdProvider, new PlanDetailCallbacks(coach, sharedTrainingPlan.getTrainingPlan())));
        }
    }
}
