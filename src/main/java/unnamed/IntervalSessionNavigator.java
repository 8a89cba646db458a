/*
 * Drives a two-step flow. createInitialNavigator builds the first navigator from
 * initialNavigatorFactory with an InitialNavigatorListener. That listener's onNextStep moves on to
 * a navigator built by overviewNavigatorFactory with a PlanDetailsListener. Both inner listeners
 * report to the one NavigatorListener passed in: finishing the first step and dismissing the
 * overview both end in onDismiss, and plan changes and saves are forwarded unchanged. No navigator
 * can be created on request, because createNavigator always throws.
 */
package unnamed;

import kotlin.reflect.KClass;
import kotlin.jvm.internal.Intrinsics;

public final class IntervalSessionNavigator extends NavigatorController {
    public final InitialIntervalBlockNavigatorFactory initialNavigatorFactory;
    public final NavigatorListener listener;
    public final IntervalSessionOverviewNavigatorFactory overviewNavigatorFactory;

    /**
     * Receives every event of this flow; the inner listener classes below forward to it.
     */
    public interface NavigatorListener {
        void onDismiss();

        void onPlanChanged(BuilderIntervalPlanDetails builderIntervalPlanDetails);

        void onPlanSaved(BuilderIntervalPlanDetails builderIntervalPlanDetails);
    }

    public IntervalSessionNavigator(InitialIntervalBlockNavigatorFactory createInitialIntervalBlockNavigatorFactory, IntervalSessionOverviewNavigatorFactory buildIntervalSessionOverviewNavigatorFactory, NavigatorListener listener) {
        super(null);
        Intrinsics.checkNotNullParameter(createInitialIntervalBlockNavigatorFactory, "createInitialIntervalBlockNavigatorFactory");
        Intrinsics.checkNotNullParameter(buildIntervalSessionOverviewNavigatorFactory, "buildIntervalSessionOverviewNavigatorFactory");
        Intrinsics.checkNotNullParameter(listener, "listener");
        this.initialNavigatorFactory = createInitialIntervalBlockNavigatorFactory;
        this.overviewNavigatorFactory = buildIntervalSessionOverviewNavigatorFactory;
        this.listener = listener;
    }

    /**
     * Inner class so it can reach this navigator's factories and listener; createInitialNavigator
     * makes a new one on each call.
     */
    public final class InitialNavigatorListener implements CountdownNavigator.Callback {

        @Override
        public void onFinish() {
            IntervalSessionNavigator.this.listener.onDismiss();
        }

        @Override
        public void onNextStep() {
            // Each call builds a fresh overview navigator with a fresh PlanDetailsListener, so
            // calling onNextStep twice navigates twice.
            IntervalSessionNavigator.this.navigateTo(IntervalSessionNavigator.this.overviewNavigatorFactory.create(new PlanDetailsListener()));
        }
    }

    public final class PlanDetailsListener implements IntervalSessionOverviewNavigator.Listener {

        @Override
        public void onDismiss() {
            IntervalSessionNavigator.this.listener.onDismiss();
        }

        @Override
        public void onPlanChanged(BuilderIntervalPlanDetails builderIntervalPlanDetails) {
            // Rejects null before forwarding, so the outer listener never receives a null plan
            // from here.
            Intrinsics.checkNotNullParameter(builderIntervalPlanDetails, "builderIntervalPlanDetails");
            IntervalSessionNavigator.this.listener.onPlanChanged(builderIntervalPlanDetails);
        }

        @Override
        public void onPlanSaved(BuilderIntervalPlanDetails builderIntervalPlanDetails) {
            Intrinsics.checkNotNullParameter(builderIntervalPlanDetails, "builderIntervalPlanDetails");
            IntervalSessionNavigator.this.listener.onPlanSaved(builderIntervalPlanDetails);
        }
    }

    @Override
    public Navigator createInitialNavigator() {
        return this.initialNavigatorFactory.create(new InitialNavigatorListener());
    }

    @Override
    public Navigator createNavigator(KClass<? extends Navigator> navigatorClass, NavOptions options) {
        Intrinsics.checkNotNullParameter(navigatorClass, "navigatorClass");
        // Any class requested here fails, and the message names that class; the flow's navigators
        // come only from the two factories.
        throw new IllegalStateException(Intrinsics.stringPlus("Unsupported navigator: ", navigatorClass).toString());
    }
}
