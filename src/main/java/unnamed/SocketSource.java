/*
 * Source of Socket.IO data exposed as RxJava streams. The nested factory, reachable through
 * FACTORY, builds a Socket.IO client for a URL and wraps it in SocketIOSocket together with the
 * RxJava io scheduler. SocketId is a value type wrapping a string, and the state stream emits an
 * optional SocketId.
 */
package unnamed;

import io.reactivex.schedulers.Schedulers;
import io.socket.client.IO;
import io.socket.client.Socket;
import kotlin.jvm.internal.Intrinsics;
import io.reactivex.Observable;
import arrow.core.Option;

public interface SocketSource {
    public static final SocketFactory FACTORY = SocketFactory.INSTANCE;

    public static final class SocketFactory {
        public static final SocketFactory INSTANCE = new SocketFactory();

        /**
         * A URL that IO.socket rejects with URISyntaxException surfaces as
         * IllegalArgumentException, so callers see an unchecked exception.
         */
        public final SocketSource create(String str) {
            Intrinsics.checkNotNullParameter(str, "url");
            Socket socket;
            try {
                socket = IO.socket(str);
            } catch (java.net.URISyntaxException e) {
                throw new IllegalArgumentException(e);
            }
            Intrinsics.checkNotNullExpressionValue(socket, "socket(url)");
            return new SocketIOSocket(socket, Schedulers.io());
        }
    }

    /**
     * Equality and hash code depend only on the wrapped string, so two ids with the same text are
     * interchangeable.
     */
    public static final class SocketId {
        public final String value;

        public SocketId(String str) {
            Intrinsics.checkNotNullParameter(str, "value");
            this.value = str;
        }

        public boolean equals(Object obj) {
            if (this == obj) {
                return true;
            }
            if (!(obj instanceof SocketId)) {
                return false;
            }
            return Intrinsics.areEqual(this.value, ((SocketId) obj).value);
        }

        public final String getValue() {
            return this.value;
        }

        public int hashCode() {
            return this.value.hashCode();
        }

        public String toString() {
            return "SocketId(value=" + this.value + ")";
        }
    }

    Observable<String> getSocket(String str);

    /**
     * Each emission is an Option, so the stream can report an empty state as well as a SocketId.
     */
    Observable<Option<SocketId>> getSocketStates();
}
