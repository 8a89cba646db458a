// Stand-in for the PelsaNor web service's socket server (part of the stub server in this folder):
// the Engine.IO 4 long-polling transport and the Socket.IO 5 packets that the app's socket.io-client
// 2.x speaks, with broadcast channels joined by a "subscribe" event as the app's channel client
// sends it. No served package holds a Socket.IO server for the JDK, so this is the small part of
// the protocol the app uses: polling only (no upgrade is offered), the default namespace, events.
package server;

import com.sun.net.httpserver.HttpExchange;
import java.io.IOException;
import java.io.OutputStream;
import java.nio.charset.StandardCharsets;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;
import java.util.Map;
import java.util.Set;
import java.util.UUID;
import java.util.concurrent.ConcurrentHashMap;
import java.util.concurrent.LinkedBlockingQueue;
import java.util.concurrent.TimeUnit;

final class SocketHub {
    private static final char SEPARATOR = '\u001e';
    private static final long PING_INTERVAL_MS = 25000;
    private static final long PING_TIMEOUT_MS = 60000;

    /** One Engine.IO session and the Socket.IO socket on it, once connected. */
    private static final class Session {
        final String sid = UUID.randomUUID().toString();
        final LinkedBlockingQueue<String> outbox = new LinkedBlockingQueue<>();
        final Set<String> channels = ConcurrentHashMap.newKeySet();
        volatile String socketId;
        volatile long lastSeen = System.currentTimeMillis();
    }

    private final Map<String, Session> sessions = new ConcurrentHashMap<>();
    private final Map<String, Session> sockets = new ConcurrentHashMap<>();

    void handle(HttpExchange exchange, Map<String, String> query) throws IOException {
        // Sessions are dropped only here, when some later request arrives, unlike a Socket.IO
        // server, which closes a session on its own timer once a ping goes unanswered; any request
        // from the session, not only a pong, keeps it alive.
        dropStale();
        String sid = query.get("sid");
        if (!"4".equals(query.get("EIO")) || !"polling".equals(query.get("transport"))) {
            reply(exchange, 400, "{\"code\":0,\"message\":\"Transport unknown\"}");
            return;
        }
        if (sid == null) {
            Session session = new Session();
            sessions.put(session.sid, session);
            reply(exchange, 200, "0" + Json.write(Json.map("sid", session.sid, "upgrades", new ArrayList<>(),
                    "pingInterval", PING_INTERVAL_MS, "pingTimeout", PING_TIMEOUT_MS, "maxPayload", 1000000L)));
            return;
        }
        Session session = sessions.get(sid);
        if (session == null) {
            reply(exchange, 400, "{\"code\":1,\"message\":\"Session ID unknown\"}");
            return;
        }
        session.lastSeen = System.currentTimeMillis();
        if ("POST".equals(exchange.getRequestMethod())) {
            String body = new String(exchange.getRequestBody().readAllBytes(), StandardCharsets.UTF_8);
            for (String packet : body.split(String.valueOf(SEPARATOR))) {
                receive(session, packet);
            }
            reply(exchange, 200, "ok");
        } else {
            reply(exchange, 200, poll(session));
        }
    }

    /** Sends event(args...) to the socket with this id; false when no such socket is connected. */
    boolean emitToSocket(String socketId, String event, Object... args) {
        Session session = sockets.get(socketId);
        if (session == null) {
            return false;
        }
        session.outbox.add(eventPacket(event, args));
        return true;
    }

    /** Broadcasts event(channel, data) to every socket subscribed to the channel. */
    void broadcast(String channel, String event, Object data) {
        for (Session session : sessions.values()) {
            if (session.channels.contains(channel)) {
                session.outbox.add(eventPacket(event, channel, data));
            }
        }
    }

    /** Whether a socket is subscribed to the channel. */
    boolean listens(String channel) {
        return sessions.values().stream().anyMatch(session -> session.channels.contains(channel));
    }

    private String poll(Session session) {
        try {
            String first = session.outbox.poll(PING_INTERVAL_MS, TimeUnit.MILLISECONDS);
            if (first == null) {
                return "2";
            }
            List<String> packets = new ArrayList<>();
            packets.add(first);
            session.outbox.drainTo(packets);
            return String.join(String.valueOf(SEPARATOR), packets);
        } catch (InterruptedException e) {
            Thread.currentThread().interrupt();
            return "6";
        }
    }

    @SuppressWarnings("unchecked")
    private void receive(Session session, String packet) {
        if (packet.isEmpty()) {
            return;
        }
        switch (packet.charAt(0)) {
            case '1':
                close(session);
                break;
            case '2':
                session.outbox.add("3" + packet.substring(1));
                break;
            case '4':
                String message = packet.substring(1);
                if (message.startsWith("0")) {
                    session.socketId = UUID.randomUUID().toString().replace("-", "").substring(0, 20);
                    sockets.put(session.socketId, session);
                    session.outbox.add("40" + Json.write(Json.map("sid", session.socketId)));
                } else if (message.startsWith("1")) {
                    sockets.remove(session.socketId);
                    session.channels.clear();
                } else if (message.startsWith("2")) {
                    // Only plain events are read: binary events (packet type 5) fall through
                    // unhandled, and an acknowledgement id written before the array is skipped and
                    // never answered, where a Socket.IO server can send an ack packet back.
                    Object parsed = Json.parse(message.substring(message.indexOf('[')));
                    if (parsed instanceof List && !((List<Object>) parsed).isEmpty()) {
                        List<Object> event = (List<Object>) parsed;
                        Object argument = event.size() > 1 ? event.get(1) : null;
                        Object channel = argument instanceof Map ? ((Map<String, Object>) argument).get("channel") : argument;
                        if ("subscribe".equals(event.get(0)) && channel instanceof String) {
                            session.channels.add((String) channel);
                        } else if ("unsubscribe".equals(event.get(0)) && channel instanceof String) {
                            session.channels.remove(channel);
                        }
                    }
                }
                break;
            default:
                break;
        }
    }

    private void close(Session session) {
        sessions.remove(session.sid);
        if (session.socketId != null) {
            sockets.remove(session.socketId);
        }
    }

    private void dropStale() {
        long limit = System.currentTimeMillis() - PING_INTERVAL_MS - PING_TIMEOUT_MS;
        for (Session session : sessions.values()) {
            if (session.lastSeen < limit) {
                close(session);
            }
        }
    }

    private static String eventPacket(String event, Object... args) {
        List<Object> list = new ArrayList<>();
        list.add(event);
        list.addAll(Arrays.asList(args));
        return "42" + Json.write(list);
    }

    private static void reply(HttpExchange exchange, int status, String text) throws IOException {
        byte[] bytes = text.getBytes(StandardCharsets.UTF_8);
        exchange.getResponseHeaders().set("Content-Type", "text/plain; charset=UTF-8");
        exchange.sendResponseHeaders(status, bytes.length);
        try (OutputStream out = exchange.getResponseBody()) {
            out.write(bytes);
        }
    }
}
