package unnamed;

/**
 * Makes the overview of an interval session being set up, where its blocks are seen, changed and
 * the plan is stored.
 */
public interface IntervalSessionOverviewNavigatorFactory {
    Navigator create(IntervalSessionOverviewNavigator.Listener listener);
}
