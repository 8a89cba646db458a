/*
 * Fetches a FetchResult as a PendingTask, optionally forcing refresh, and accepts a FetchListener.
 */
package unnamed;

public interface DataSource4 {
    PendingTask<FetchResult> fetch(boolean forceRefresh);

    void setListener(FetchListener listener);
}
