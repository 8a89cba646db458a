/*
 * Accepts track data and throws it away. Formats and sample metadata are ignored. Bytes are either
 * skipped in the reader or read into one reusable 4096-byte scratch buffer that the next read
 * overwrites. The plain read and write entry points pass this output to StreamUtilKt helpers.
 */
package unnamed;

import java.io.EOFException;
import java.io.IOException;

public final class DiscardingTrackOutput implements TrackOutput {

    public final byte[] buffer;

    public DiscardingTrackOutput() {
        buffer = new byte[4096];
    }

    @Override
    public void format(Format format) {
        // Do nothing.
    }

    @Override
    public void discardBytes(ByteReader data, int length, int offset) {
        data.skipBytes(length);
    }

    @Override
    public int readFromSourceBuffered(
            DataSource input, int length, boolean allowEndOfInput, int offset) throws IOException {
        // Reads at most 4096 bytes per call. A request for 10,000 bytes consumes no more than 4096
        // and returns the count actually read, which can be less than length.
        var fetchSize = Math.min(buffer.length, length);
        var bytesAppended = input.read(buffer, 0, fetchSize);
        // End of input returns -1 only when allowEndOfInput is set; otherwise it raises
        // EOFException.
        if (bytesAppended == -1) {
            if (allowEndOfInput) {
                return -1;
            }
            throw new EOFException();
        }
        return bytesAppended;
    }

    @Override
    public int readFromSource(
            DataSource input, int length, boolean allowEndOfInput) throws IOException {
        return StreamUtilKt.read(this, input, length, allowEndOfInput);
    }

    @Override
    public void writeBytes(ByteReader data, int length) {
        StreamUtilKt.write(this, data, length);
    }

    @Override
    public void writeSampleMetadata(
            long timeUs, int flags, int size, int offset, SampleInfo cryptoData) {
        // Do nothing.
    }
}
