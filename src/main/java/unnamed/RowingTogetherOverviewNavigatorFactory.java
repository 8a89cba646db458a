/*
 * Builds a RowingTogetherOverviewNavigator for one user, reporting to the given listener.
 */
package unnamed;

public interface RowingTogetherOverviewNavigatorFactory {
	RowingTogetherOverviewNavigator create(UserId userId, RowingTogetherOverviewNavigator.Listener options);
}
