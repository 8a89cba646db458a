/*
 * Contract for a writable byte destination: single bytes, wrapped byte strings, streams, flush and
 * close.
 */
package unnamed;

import java.io.InputStream;

public interface ByteSink {
    void close();

    void flush();

    boolean isOpen();

    void readFrom(InputStream inputStream);

    void write(EncodingWrapper byteString);

    void writeByte(int unsignedByte);
}
