/*
 * Delegates lookup, connect and disconnect to an EntryStore built from an EventPayloadBuilder; the
 * no-argument constructor supplies a new builder.
 */
package unnamed;

import io.socket.emitter.Emitter;

public final class NavigationStore {

    public EntryStore store;

    public NavigationStore() {
        this(new EventPayloadBuilder());
    }

    public NavigationStore(EventPayloadBuilder viewModelFactory) {
        this.store = new EntryStore(viewModelFactory);
    }

    public StoredEntry lookup(String key) {
        // Returns the value EntryStore holds for the key, cast to StoredEntry.
        return (StoredEntry) this.store.get(key);
    }

    public void connect(Emitter.Listener onConnected, Emitter.Listener onFailed) {
        this.store.connect(onConnected, onFailed);
    }

    public void disconnect() {
        this.store.disconnect();
    }
}
