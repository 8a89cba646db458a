package unnamed;

public interface ResourceLoader {
    /**
     * Starts a load whose result goes to resultListener, with failures typed HttpError.
     */
    ExecutingRequestScene<RowingOverview, HttpError> load(ExecutingRequestScene.ResultListener<RowingOverview> resultListener);
}
