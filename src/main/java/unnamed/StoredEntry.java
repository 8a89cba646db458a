package unnamed;

import io.socket.client.Socket;
import io.socket.emitter.Emitter;
import org.json.JSONException;
import org.json.JSONObject;

/**
 * One broadcast channel on the socket. The server sends a channel's events as (event, channel,
 * data), with the event named in the options' namespace.
 */
public final class StoredEntry {
    public final Socket socket;

    public final String name;

    public final EventPayloadBuilder options;

    public StoredEntry(Socket socket, String name, EventPayloadBuilder options) {
        this.socket = socket;
        this.name = name;
        this.options = options;
    }

    public void subscribe() {
        try {
            JSONObject request = new JSONObject();
            request.put("channel", this.name);
            request.put("auth", this.options.toJson());
            this.socket.emit("subscribe", request);
        } catch (JSONException e) {
            throw new IllegalStateException(e);
        }
    }

    public void unsubscribe() {
        try {
            JSONObject request = new JSONObject();
            request.put("channel", this.name);
            this.socket.emit("unsubscribe", request);
        } catch (JSONException e) {
            throw new IllegalStateException(e);
        }
    }

    /**
     * Calls callback with (channel, data) for each event of this name sent on this channel, e.g.
     * "User\\PublicDeviceTokenCreated" in namespace "App\\Events".
     */
    public StoredEntry listen(String event, Emitter.Listener callback) {
        String fullName = (this.options.eventName + "." + event).replace('.', '\\');
        this.socket.on(fullName, args -> {
            if (args.length > 0 && this.name.equals(String.valueOf(args[0]))) {
                callback.call(args);
            }
        });
        return this;
    }
}
