/*
 * Byte destination: write takes byteCount bytes from a Buffer2 source, alongside flush, close and
 * a timeout.
 */
package unnamed;

import java.io.Closeable;
import java.io.Flushable;

public interface Sink extends Closeable, Flushable {
    void write(Buffer2 source, long byteCount);

    @Override
    void flush();

    Timeout timeout();

    @Override
    void close();
}
