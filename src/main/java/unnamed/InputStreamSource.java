/*
 * Adapts an InputStream to Source by reading at most one segment's free space per read call,
 * straight into the sink's tail segment. The timeout is checked before each stream read.
 * Throwables from the stream, including a checked IOException, are rethrown unchanged through
 * rethrow.
 */
package unnamed;

import java.io.IOException;
import java.io.InputStream;
import kotlin.jvm.internal.Intrinsics;

public final class InputStreamSource implements Source {

    public final Timeout timeout;
    
    @Override
    public Timeout timeout() {
        return timeout;
    }
    
    public final InputStream inputStream;
    
    public InputStreamSource(InputStream input, Timeout timeout) {
        Intrinsics.checkNotNullParameter(input, "input");
        Intrinsics.checkNotNullParameter(timeout, "timeout");
        this.inputStream = input;
        this.timeout = timeout;
    }
    
    @Override
    public void close() {
        try {
            inputStream.close();
        } catch (Throwable thrown) {
            throw rethrow(thrown);
        }
    }
    
    @Override
    public String toString() {
        return "source(" + this.inputStream + ")";
    }
    
    @Override
    public long read(Buffer sink, long byteCount) {
        try {
            Intrinsics.checkNotNullParameter(sink, "sink");
            // A zero count returns before the timeout check or any stream access.
            if (byteCount == 0L) {
                return 0L;
            }
            if (byteCount < 0L) {
                String message = "byteCount < 0: " + byteCount;
                throw new IllegalArgumentException(message.toString());
            }
            try {
                this.timeout.throwIfReached();
                Segment tail = sink.writableSegment(1);
                // Caps the read at the tail's free space out of 8192: with an empty tail and
                // byteCount 10000, at most 8192 bytes are read.
                int maxToCopy = (int) Math.min(byteCount, (long) (8192 - tail.limit));
                int bytesRead = this.inputStream.read(tail.data, tail.limit, maxToCopy);
                if (bytesRead == -1) {
                    // At end of stream, an empty tail segment is unlinked and returned to the
                    // pool, so the sink keeps no empty segment.
                    if (tail.pos == tail.limit) {
                        sink.head = tail.pop();
                        SegmentPool.recycle(tail);
                    }
                    return -1L;
                }
                tail.limit += bytesRead;
                long size = sink.size();
                sink.setSize(size + (long) bytesRead);
                return (long) bytesRead;
            } catch (AssertionError error) {
                // Only an AssertionError matched by isAndroidGetsocknameError becomes an
                // IOException; any other one is rethrown as is.
                if (Okio.isAndroidGetsocknameError(error)) {
                    throw new IOException(error);
                }
                throw error;
            }
        } catch (Throwable thrown) {
            throw rethrow(thrown);
        }
    }

    /**
     * Throws its argument without wrapping and never returns. The RuntimeException return type
     * lets callers write throw rethrow(...).
     */
    private static <T extends Throwable> RuntimeException rethrow(Throwable thrown) throws T {
        throw (T) thrown;
    }
}
