package unnamed;

/**
 * Makes the saved interval plans flow, which reports its outcomes to the given listener.
 */
public interface SessionPresenterFactoryContract {
    IntervalPlanNavigatorHost create(IntervalPlanNavigatorHost.IntervalPlanListener listener);
}
