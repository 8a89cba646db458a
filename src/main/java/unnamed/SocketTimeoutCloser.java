/*
 * Timeout watchdog for one socket. When the deadline passes, it closes the socket to abort the
 * blocked I/O and reports the failure as a SocketTimeoutException.
 */
package unnamed;

import java.io.IOException;
import java.net.Socket;
import java.net.SocketTimeoutException;
import java.util.logging.Level;
import java.util.logging.Logger;
import kotlin.jvm.internal.Intrinsics;

public final class SocketTimeoutCloser extends TimeoutWatchdog {
    public final Socket socket;

    public SocketTimeoutCloser(Socket socket) {
        Intrinsics.checkNotNullParameter(socket, "socket");
        this.socket = socket;
    }

    @Override
    public IOException toTimeoutException(IOException cause) {
        SocketTimeoutException socketTimeoutException = new SocketTimeoutException("timeout");
        if (cause != null) {
            socketTimeoutException.initCause(cause);
        }
        return socketTimeoutException;
    }

    @Override
    public void closeSocket() {
        try {
            this.socket.close();
        } catch (AssertionError error) {
            if (SinkSourceKt.isAssertionError(error)) {
                Logger logger = OkioFileSinkSource.getLogger();
                logger.log(Level.WARNING, "Failed to close timed out socket " + this.socket, error);
                return;
            }
            throw error;
        } catch (Exception e) {
            Logger logger = OkioFileSinkSource.getLogger();
            logger.log(Level.WARNING, "Failed to close timed out socket " + this.socket, e);
        }
    }
}
