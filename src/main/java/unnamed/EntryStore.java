package unnamed;

import io.socket.client.IO;
import io.socket.client.Socket;
import io.socket.emitter.Emitter;
import java.net.URISyntaxException;
import java.util.HashMap;
import java.util.Map;

/**
 * The socket connection behind NavigationStore: one socket.io socket to the options' base URL, and
 * the broadcast channels joined on it by name.
 */
public final class EntryStore {
    public final EventPayloadBuilder options;

    public Socket socket;

    public final Map<String, StoredEntry> channels = new HashMap<>();

    public EntryStore(EventPayloadBuilder options) {
        this.options = options;
    }

    /**
     * Opens the socket; onConnected hears each connect, onFailed each failed attempt.
     */
    public void connect(Emitter.Listener onConnected, Emitter.Listener onFailed) {
        try {
            this.socket = IO.socket(this.options.baseUrl);
        } catch (URISyntaxException e) {
            throw new IllegalArgumentException(e);
        }
        this.socket.on(Socket.EVENT_CONNECT, onConnected);
        this.socket.on(Socket.EVENT_CONNECT_ERROR, onFailed);
        this.socket.connect();
    }

    /**
     * The channel of this name, joined on first use.
     */
    public synchronized StoredEntry get(String name) {
        StoredEntry channel = this.channels.get(name);
        if (channel == null) {
            channel = new StoredEntry(this.socket, name, this.options);
            channel.subscribe();
            this.channels.put(name, channel);
        }
        return channel;
    }

    /**
     * Leaves every channel and closes the socket.
     */
    public synchronized void disconnect() {
        for (StoredEntry channel : this.channels.values()) {
            channel.unsubscribe();
        }
        this.channels.clear();
        if (this.socket != null) {
            this.socket.disconnect();
        }
    }
}
