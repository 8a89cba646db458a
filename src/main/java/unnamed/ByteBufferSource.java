/*
 * Declares a closeable byte source that can copy into buffers, arrays or streams, be sliced,
 * skipped, read one unsigned byte at a time, and reset where supported.
 */
package unnamed;

import java.io.Closeable;
import java.io.IOException;
import java.io.OutputStream;
import java.nio.ByteBuffer;

public interface ByteBufferSource extends Closeable {
    void putBuffer(ByteBuffer destination);

    void putBytes(byte[] destination, int offset, int length);

    void flush();

    @Override
    void close();

    ByteBufferSource slice(int length);

    boolean markSupported();

    int remaining();

    void writeTo(OutputStream out, int length) throws IOException;

    int readUnsignedByte();

    void reset();

    void skipBytes(int length);
}
