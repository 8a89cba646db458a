/*
 * Splits an upstream stream in which runs of chunkSize payload bytes alternate with one-byte
 * headers, each introducing a side chunk. read passes payload through and counts down remaining.
 * When remaining reaches zero, readChunk consumes the header and the chunk body, hands a non-empty
 * body to the listener, and the count resets. open and close throw UnsupportedOperationException;
 * response headers, URI and transfer listeners go to upstream.
 */
package unnamed;

import android.net.Uri;

import java.io.IOException;
import java.util.List;
import java.util.Map;

public final class ChunkedReader implements UriDataSource {

  private static final int CHUNK_HEADER_SIZE = 1;

  public final UriDataSource upstream;
  public final ChunkListener listener;
  public final int chunkSize;
  public final byte[] buffer;

  public int remaining;

  public interface ChunkListener {
    void onChunk(ByteReader chunk);
  }

  public ChunkedReader(UriDataSource upstream, int chunkSize, ChunkListener listener) {
    Assertions.checkArgument(chunkSize > 0);
    this.upstream = upstream;
    this.chunkSize = chunkSize;
    this.listener = listener;
    this.buffer = new byte[CHUNK_HEADER_SIZE];
    // The first chunkSize bytes are treated as payload before any header is expected.
    this.remaining = chunkSize;
  }

  @Override
  public int read(byte[] target, int offset, int limit) throws IOException {
    if (remaining == 0) {
      if (!readChunk()) {
        return -1;
      }
      remaining = chunkSize;
    }

    // Capping the request at remaining keeps a single read from running past the payload into the
    // next header.
    int read = upstream.read(target, offset, Math.min(remaining, limit));
    if (read != -1) {
      remaining -= read;
    }
    return read;
  }

  @Override
  public long open(DrmConfiguration payload) {
    throw new UnsupportedOperationException();
  }

  @Override
  public void close() {
    throw new UnsupportedOperationException();
  }

  @Override
  public void addTransferListener(WorkoutListener listener) {
    Assertions.checkNotNull(listener);
    upstream.addTransferListener(listener);
  }

  public final boolean readChunk() throws IOException {
    if (upstream.read(buffer, 0, CHUNK_HEADER_SIZE) == -1) {
      return false;
    }

    // The header byte is multiplied by 16: 0x03 gives 48 bytes, and sizes run from 0 to 4080.
    int size = (buffer[0] & 0xFF) << 4;
    // A zero header has no body; returning true lets the payload count reset and reading go on.
    if (size == 0) {
      return true;
    }

    byte[] buf = new byte[size];
    int offset = 0;
    int remaining = size;
    // Loops because upstream may return fewer bytes than asked. End of stream partway through the
    // body returns false, which read reports as -1.
    while (remaining > 0) {
      int read = upstream.read(buf, offset, remaining);
      if (read == -1) {
        return false;
      }
      offset += read;
      remaining -= read;
    }

    // Trailing zero bytes are trimmed as padding, so a body of all zeros produces no callback.
    while (size > 0 && buf[size - 1] == 0) {
      size--;
    }

    if (size > 0) {
      listener.onChunk(new ByteReader(buf, size));
    }
    return true;
  }

  @Override
  public Map<String, List<String>> getResponseHeaders() {
    return upstream.getResponseHeaders();
  }

  @Override
  public Uri getUri() {
    return upstream.getUri();
  }
}
