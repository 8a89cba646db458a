package unnamed;

public interface TrainingDataSource {
    /**
     * Suspending fetch for one request. It completes with a CallResult that carries no value.
     */
    Object fetchData(DataRequest request, Continuation<? super CallResult<VoidResult>> continuation);
}
