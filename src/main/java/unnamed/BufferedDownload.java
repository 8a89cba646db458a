package unnamed;

import java.io.IOException;
import java.util.Arrays;

/**
 * A chunk whose data is loaded into a byte array that grows as needed.
 *
 * <p>A single chunk only consists of a single download, to be performed by calling the
 * {@link #load()} method.
 */
public abstract class BufferedDownload extends MediaChunk {

    /**
     * The array the data is loaded into. Returned by {@link #getBuffer()}.
     */
    public byte[] buffer;
    /**
     * Volatile so that a cancelLoad call from another thread is seen by the read loop.
     */
    public volatile boolean cancelled;

    /**
     * @param dataSource The source from which the data should be loaded.
     * @param dataSpec Defines the data to be loaded.
     * @param trackType The type of the track.
     * @param trackFormat The format of the track to which this chunk belongs.
     * @param trackSelectionReason The track selection reason.
     * @param trackSelectionData The track selection data.
     * @param output The output array. If null an empty array is used.
     */
    public BufferedDownload(
            UriDataSource dataSource,
            DrmConfiguration dataSpec,
            int trackType,
            Format trackFormat,
            int trackSelectionReason,
            Object trackSelectionData,
            byte[] output) {
        super(
                dataSource,
                dataSpec,
                trackType,
                trackFormat,
                trackSelectionReason,
                trackSelectionData,
                -9223372036854775807L,
                -9223372036854775807L);
        // A supplied array is used directly and may be replaced when it grows.
        this.buffer = output == null ? Util.EMPTY_BYTES : output;
    }


    // Load
    @Override
    public final void load() throws IOException {
        try {
            dataSource.open(dataSpec);
            int result = 0;
            int bytesLoaded = 0;
            // Read in 16 KiB steps until end of input (-1) or cancellation
            while (result != -1 && !cancelled) {
                // Guarantees 16384 free bytes at bytesLoaded before each read, so a full-size read
                // always fits.
                ensureCapacity(bytesLoaded);
                result = dataSource.read(buffer, bytesLoaded, 16384);
                if (result != -1) {
                    bytesLoaded += result;
                }
            }
            if (!cancelled) {
                // Skipped on cancel, but the bytes read so far stay in buffer.
                consumeBuffer(buffer, bytesLoaded);
            }
        } finally {
            // Runs on success, on cancel and on IOException alike.
            SourceCloser.closeQuietly(dataSource);
        }
    }

    @Override
    public final void cancelLoad() {
        cancelled = true;
    }

    /**
     * Gets the array to which data has been loaded.
     */
    public byte[] getBuffer() {
        // The array may be longer than the loaded data; the limit passed to consumeBuffer gives
        // the count.
        return buffer;
    }

    /**
     * Called once the data has been downloaded to the buffer, unless the load was cancelled.
     *
     * @param data An array containing the loaded data.
     * @param limit The limit within the array of the data.
     */
    public abstract void consumeBuffer(byte[] data, int limit);



    public final void ensureCapacity(int position) {
        // One step always suffices because position never exceeds length, e.g. length 16384 at
        // position 16384 becomes 32768.
        if (buffer.length < position + 16384) {
            buffer = Arrays.copyOf(buffer, buffer.length + 16384);
        }
    }

}
