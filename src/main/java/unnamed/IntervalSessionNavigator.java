package unnamed;

/**
 * Starts with the initial block navigator. onContinue pushes the overview, and dismiss and plan
 * events go to the single listener.
 */
public final class IntervalSessionNavigator extends NavigatorController {
    public final InitialIntervalBlockNavigatorFactory initialNavigatorFactory;
    public final NavigatorListener listener;
    public final IntervalSessionOverviewNavigatorFactory overviewNavigatorFactory;

    public interface NavigatorListener {
        void onDismiss();

        void onPlanChanged(BuilderIntervalPlanDetails builderIntervalPlanDetails);

        void onPlanSaved(BuilderIntervalPlanDetails builderIntervalPlanDetails);
    }

    public IntervalSessionNavigator(InitialIntervalBlockNavigatorFactory createInitialIntervalBlockNavigatorFactory, IntervalSessionOverviewNavigatorFactory buildIntervalSessionOverviewNavigatorFactory, NavigatorListener listener) {
        super(null);
        yz2.g(createInitialIntervalBlockNavigatorFactory, "createInitialIntervalBlockNavigatorFactory");
        yz2.g(buildIntervalSessionOverviewNavigatorFactory, "buildIntervalSessionOverviewNavigatorFactory");
        yz2.g(listener, "listener");
        this.initialNavigatorFactory = createInitialIntervalBlockNavigatorFactory;
        this.overviewNavigatorFactory = buildIntervalSessionOverviewNavigatorFactory;
        this.listener = listener;
    }

    public final class InitialNavigatorListener implements CountdownNavigator.Listener {

        @Override
        public void onClose() {
            // Closing the first screen and dismissing the overview both end up in the same
            // listener.onDismiss.
            IntervalSessionNavigator.this.listener.onDismiss();
        }

        @Override
        public void onContinue() {
            // Each onContinue pushes another overview navigator with a new PlanDetailsListener.
            // Repeated calls stack overviews.
            IntervalSessionNavigator.this.push(IntervalSessionNavigator.this.overviewNavigatorFactory.create(new PlanDetailsListener()));
        }
    }

    public final class PlanDetailsListener implements IntervalSessionOverviewNavigator.Listener {

        @Override
        public void onDismiss() {
            IntervalSessionNavigator.this.listener.onDismiss();
        }

        @Override
        public void onPlanChanged(BuilderIntervalPlanDetails builderIntervalPlanDetails) {
            yz2.g(builderIntervalPlanDetails, "builderIntervalPlanDetails");
            IntervalSessionNavigator.this.listener.onPlanChanged(builderIntervalPlanDetails);
        }

        @Override
        public void onPlanSaved(BuilderIntervalPlanDetails builderIntervalPlanDetails) {
            yz2.g(builderIntervalPlanDetails, "builderIntervalPlanDetails");
            IntervalSessionNavigator.this.listener.onPlanSaved(builderIntervalPlanDetails);
        }
    }

    @Override
    public Navigator createNavigator() {
        // The root navigator is always the initial block navigator, wired to
        // InitialNavigatorListener.
        return this.initialNavigatorFactory.create(new InitialNavigatorListener());
    }

    @Override
    public Navigator navigate(NavigatorClass<? extends Navigator> navigatorClass, NavOptions options) {
        yz2.g(navigatorClass, "navigatorClass");
        // Always throws. This controller moves forward only through push in onContinue.
        throw new IllegalStateException(yz2.n("Unsupported navigator: ", navigatorClass).toString());
    }
}
