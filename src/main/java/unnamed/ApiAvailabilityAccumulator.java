package unnamed;

import java.util.Map;
import java.util.Set;

/**
 * Collects availability results per API key and completes the task once every result has arrived.
 */
public final class ApiAvailabilityAccumulator {

    /**
     * Needs pendingCount to be set to the number of expected keys before any result arrives.
     */
    public androidx.collection.a<ApiKey<?>, IntentResult> connectionResults;

    public androidx.collection.a<ApiKey<?>, String> errorMessages;

    public TaskSource<Map<ApiKey<?>, String>> taskSource;

    /**
     * Number of results still outstanding.
     */
    public int pendingCount;

    public boolean hasFailure;

    public final Set<ApiKey<?>> getApiKeys() {
        return connectionResults.keySet();
    }

    /**
     * Records the result for an API key.
     *
     * @param apiKey the API key the result belongs to.
     * @param result the API availability result.
     */
    public final void onResultAvailable(
        ApiKey<?> apiKey, IntentResult result, String string) {
        // Set the value for this API key.
        connectionResults.put(apiKey, result);
        errorMessages.put(apiKey, string);
        // Decrements on every call, even for a key seen before. A duplicate result therefore
        // completes the task early, and extra calls push the count below zero so that it never
        // completes.
        pendingCount--;

        // Remember that at least one result was not successful.
        if (!result.isSuccess()) {
            hasFailure = true;
        }

        // Complete the task once the last result has arrived.
        if (pendingCount == 0) {
            // A single failed result fails the whole task with all results attached. hasFailure is
            // never reset.
            if (hasFailure) {
                ApiAvailabilityException apiException = new ApiAvailabilityException(connectionResults);
                taskSource.setException(apiException);
            } else {
                taskSource.setResult(errorMessages);
            }
        }
    }
}
