package unnamed;

/**
 * Makes the navigator of the saved interval plans list, which reports to the given callbacks.
 */
public interface IntervalPlansNavigatorFactory {
    IntervalPlanViewNavigator createSession(IntervalPlanViewNavigator.IntervalPlanCallbacks listener);
}
