/*
 * Navigation flow for running a training plan. It begins with a connected-device check; if a
 * device is connected it opens the plan navigator, otherwise it opens a device-connection
 * navigator. Cancelling that device search also opens the plan navigator. Each navigator is wired
 * through an inner listener that reads the router's fields, so every step is started by the
 * previous step's callback. Completing the plan marks the optional completion interactor and calls
 * onFinished; dismissal calls onFinished without the marking.
 */
package unnamed;

import kotlin.reflect.KClass;

import kotlin.jvm.internal.Intrinsics;

public final class TrainingPlanRouter extends NavigatorController {
    public final CheckConnectedDeviceNavigatorFactory checkConnectedDeviceNavigatorFactory;
    /**
     * Not null-checked; passed unchanged as the third argument to
     * trainingPlanNavigatorFactory.create.
     */
    public final CoachProfile deviceConnectionHelper;
    public final DeviceConnectionNavigatorFactory deviceConnectionNavigatorFactory;
    /**
     * Not null-checked; passed as the second argument to trainingPlanNavigatorFactory.create.
     */
    public final TrainingProgramElementId planRepository;
    /**
     * May be null, in which case onCompleted skips the marking step.
     */
    public final TrainingCompletionsInteractor planCompletionChecker;
    public final TrainingPlanRouterListener routerListener;
    public final TrainingPlan2 trainingPlan;
    public final TrainingPlanNavigatorFactory trainingPlanNavigatorFactory;

    /**
     * Given to the plan navigator; both of its outcomes end the flow through
     * routerListener.onFinished.
     */
    public final class CompletionListener implements Subscription.Listener {
        public CompletionListener() {
            Intrinsics.checkNotNullParameter(TrainingPlanRouter.this, "this$0");
        }

        @Override
        public void onCompleted(boolean completed) {
            TrainingCompletionsInteractor trainingCompletionsInteractor = TrainingPlanRouter.this.planCompletionChecker;
            if (trainingCompletionsInteractor != null) {
                // The marking runs before onFinished, so the completion is recorded before the
                // flow is reported as done.
                trainingCompletionsInteractor.maskAsCompleted();
            }
            TrainingPlanRouter.this.routerListener.onFinished();
        }

        @Override
        public void onDismissed(boolean reported) {
            TrainingPlanRouter.this.routerListener.onFinished();
        }
    }

    /**
     * Receives the result of the initial device check and picks the next navigator.
     */
    public final class PlanActionListener implements ConnectedDeviceCallbacks.ConnectionListener {
        public PlanActionListener() {
            Intrinsics.checkNotNullParameter(TrainingPlanRouter.this, "this$0");
        }

        @Override
        public void onDeviceConnected() {
            TrainingPlanRouter trainingPlanRouter = TrainingPlanRouter.this;
            trainingPlanRouter.navigateTo(trainingPlanRouter.trainingPlanNavigatorFactory.create(TrainingPlanRouter.this.trainingPlan, TrainingPlanRouter.this.planRepository, TrainingPlanRouter.this.deviceConnectionHelper, new CompletionListener()));
        }

        @Override
        public void onDeviceNotConnected() {
            TrainingPlanRouter trainingPlanRouter = TrainingPlanRouter.this;
            // A new RetryPlanListener receives the outcome of the device search.
            trainingPlanRouter.navigateTo(trainingPlanRouter.deviceConnectionNavigatorFactory.create(new RetryPlanListener()));
        }
    }

    public final class RetryPlanListener implements DeviceSearchFlow.DeviceSearchListener {
        public RetryPlanListener() {
            Intrinsics.checkNotNullParameter(TrainingPlanRouter.this, "this$0");
        }

        @Override
        public void onSearchCancelled() {
            TrainingPlanRouter trainingPlanRouter = TrainingPlanRouter.this;
            // Cancelling the search still opens the plan navigator, with the same arguments as the
            // connected path.
            trainingPlanRouter.navigateTo(trainingPlanRouter.trainingPlanNavigatorFactory.create(TrainingPlanRouter.this.trainingPlan, TrainingPlanRouter.this.planRepository, TrainingPlanRouter.this.deviceConnectionHelper, new CompletionListener()));
        }
    }

    public TrainingPlanRouter(TrainingPlan2 trainingPlan, TrainingProgramElementId planRepository, CoachProfile deviceConnectionHelper, CheckConnectedDeviceNavigatorFactory checkConnectedDeviceNavigatorFactory, DeviceConnectionNavigatorFactory deviceConnectionNavigatorFactory, TrainingPlanNavigatorFactory trainingPlanNavigatorFactory, TrainingCompletionsInteractor planCompletionChecker, TrainingPlanRouterListener listener) {
        // Only trainingPlan, the three factories and listener are null-checked; planRepository,
        // deviceConnectionHelper and planCompletionChecker may be null.
        super(null);
        Intrinsics.checkNotNullParameter(trainingPlan, "trainingPlan");
        Intrinsics.checkNotNullParameter(checkConnectedDeviceNavigatorFactory, "checkConnectedDeviceNavigatorFactory");
        Intrinsics.checkNotNullParameter(deviceConnectionNavigatorFactory, "deviceConnectionNavigatorFactory");
        Intrinsics.checkNotNullParameter(trainingPlanNavigatorFactory, "trainingPlanNavigatorFactory");
        Intrinsics.checkNotNullParameter(listener, "listener");
        this.trainingPlan = trainingPlan;
        this.planRepository = planRepository;
        this.deviceConnectionHelper = deviceConnectionHelper;
        this.checkConnectedDeviceNavigatorFactory = checkConnectedDeviceNavigatorFactory;
        this.deviceConnectionNavigatorFactory = deviceConnectionNavigatorFactory;
        this.trainingPlanNavigatorFactory = trainingPlanNavigatorFactory;
        this.planCompletionChecker = planCompletionChecker;
        this.routerListener = listener;
    }

    @Override
    public Navigator createInitialNavigator() {
        // The flow's first screen is the device check, wired to a PlanActionListener.
        return this.checkConnectedDeviceNavigatorFactory.create(new PlanActionListener());
    }

    @Override
    public Navigator createNavigator(KClass<? extends Navigator> navigatorClass, NavOptions options) {
        Intrinsics.checkNotNullParameter(navigatorClass, "navigatorClass");
        // Any request to navigate by navigator class fails with IllegalStateException.
        throw new IllegalStateException("Not supported".toString());
    }

    /**
     * Told once the plan navigator reports either completion or dismissal.
     */
    public interface TrainingPlanRouterListener {
        void onFinished();
    }
}
