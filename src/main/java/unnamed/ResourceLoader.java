package unnamed;

public interface ResourceLoader {
    /**
     * Starts a load whose result goes to resultListener, with failures typed ErrorType.
     */
    ExecutingRequestScene<RowingOverview, ErrorType> load(ExecutingRequestScene.ResultListener<RowingOverview> resultListener);
}
