/*
 * Contract for writing HTTP/2 frames: connection preface, data, headers, settings and their
 * acknowledgement, ping, goaway, window updates and stream resets. Every method may throw
 * IOException. Flush and close act on the whole writer.
 */
package unnamed;

import java.io.Closeable;
import java.io.IOException;
import java.util.List;

public interface Http2Writer extends Closeable {
    void connectionPreface() throws IOException;

    int getMaxDataLength();

    /**
     * The data, rstStream, windowUpdate and headers methods take a streamId; connectionPreface,
     * settings, ping, goAway and flush take none.
     */
    void data(final boolean finished, final int streamId, final Buffer buffer, final int length) throws IOException;
    void rstStream(final int streamId, final ErrorCode errorCode) throws IOException;

    void settings(final Settings settings) throws IOException;
    /**
     * A ping carries two ints as its payload; ack set to true marks a reply.
     */
    void ping(final boolean ack, final int payload1, final int payload2) throws IOException;
    void goAway(final int lastStreamId, final ErrorCode errorCode, final byte[] debugData) throws IOException;
    void ackSettings(final Settings settings) throws IOException;
    void windowUpdate(final int streamId, final long increment) throws IOException;

    void flush() throws IOException;
    void headers(final boolean outFinished, final boolean inFinished, final int streamId, final int associatedStreamId, final List<Header> headers) throws IOException;
}
