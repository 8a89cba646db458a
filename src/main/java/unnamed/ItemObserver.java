package unnamed;

/**
 * Receives per-key insert, update, move and remove events plus clear, reset and sync events, and
 * exposes a count and a PendingEntryStore setter.
 */
public interface ItemObserver {
    void onInserted(ItemKey key);

    void onCleared();

    void onRemoved(ItemKey key);

    void onReset();

    void onSync(SyncStats stats);

    long getCount();

    void setCallback(PendingEntryStore callback);

    void onUpdated(ItemKey key);

    void onMoved(ItemKey key);
}
