package unnamed;

public interface RequestFactory7 {
	RowingTogetherOverviewNavigator create(UserId userId, RowingTogetherOverviewNavigator.Listener options);
}
