/*
 * Restricts another ByteRangeSource to a window. The constructor clamps both ends into the
 * source's current size, and open shifts and clips each request into the window before delegating.
 * close does nothing, so the source is left open.
 */
package unnamed;

import java.io.IOException;
import java.io.InputStream;

/** ByteRangeSource that views a slice of another ByteRangeSource. */
public final class SlicedByteSource extends ByteRangeSource {

    public final ByteRangeSource source;
    public final long offset;
    /**
     * Holds the absolute end position, so size() is length minus offset; e.g. offset 10 and length
     * 50 over a 40-byte source give end 40 and size 30.
     */
    public final long length;

    public SlicedByteSource(ByteRangeSource source, long offset, long length) {
        this.source = source;
        this.offset = clamp(offset);
        this.length = clamp(this.offset + length);
    }

    @Override
    public final long size() {
        return length - offset;
    }

    @Override
    public final InputStream open(long start, long maxLength) throws IOException {
        long adjustedStart = Math.min(clamp(offset + start), length);
        // The end is capped at the window end; e.g. with window 10..40, open(25, 20) reads source
        // bytes 35 to 40.
        long adjustedEnd = Math.min(clamp(maxLength + adjustedStart), length);
        return source.open(adjustedStart, adjustedEnd-adjustedStart);
    }

    public final long clamp(long position) {
        if (position < 0) {
            return 0;
        }
        if (position > source.size()) {
            return source.size();
        }
        return position;
    }

    @Override
    public final void close() {
        // no-op
    }
}
