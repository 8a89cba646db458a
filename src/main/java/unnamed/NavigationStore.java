package unnamed;

public final class NavigationStore {

    public EntryStore store;

    /**
     * Uses a new EventPayloadBuilder as the store's view-model factory.
     */
    public NavigationStore() {
        this(new EventPayloadBuilder());
    }

    public NavigationStore(EventPayloadBuilder viewModelFactory) {
        this.store = new EntryStore(viewModelFactory);
    }

    public StoredEntry lookup(String key) {
        // Unchecked cast: a stored value that is not a StoredEntry throws ClassCastException.
        return (StoredEntry) this.store.get(key);
    }

    public void replace(EntryDescriptor oldEntry, EntryDescriptor newEntry) {
        this.store.replace(oldEntry, newEntry);
    }

    public void clear() {
        this.store.clear();
    }
}
