package unnamed;

public interface RequestExecutor {

    RowingTogetherNavigator create(RowingTogetherNavigator.RowingTogetherListener listener);
}
