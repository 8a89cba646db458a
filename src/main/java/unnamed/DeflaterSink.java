package unnamed;

import java.util.zip.Deflater;

/**
 * Compresses every byte written into it with the deflater and passes the output to sink. close
 * finishes the stream, ends the deflater and closes sink.
 */
public final class DeflaterSink implements ByteSink2 {

    public final BufferedSink sink;

    public final Deflater deflater;

    public boolean finished;

    public DeflaterSink(BufferedSink sink, Deflater deflater) {
        this.sink = sink;
        this.deflater = deflater;
    }

    public DeflaterSink(ByteSink2 sink, Deflater deflater) {
        this(SinkSourceKt.buffer(sink), deflater);
    }

    @Override
    public void write(Buffer2 source, long byteCount) {
        // Fails before anything is consumed if byteCount exceeds the bytes in source.
        Util.checkOffsetAndCount(source.size(), 0L, byteCount);
        while (byteCount > 0) {
            // Share bytes from the head segment of 'source' with the deflater.
            Segment head = source.head;
            // Only the head segment is handed over per pass, so toDeflate never exceeds one
            // segment's readable bytes.
            int toDeflate = (int) Math.min(byteCount, head.limit - head.pos);
            deflater.setInput(head.data, head.pos, toDeflate);

            // Deflate those bytes into sink.
            deflate(false);

            // Mark those bytes as read.
            source.setSize(source.size() - toDeflate);
            // deflate(false) returns only once the deflater needs input, so these shared bytes are
            // consumed before they are marked read and the segment is recycled.
            head.pos += toDeflate;
            if (head.pos == head.limit) {
                source.head = head.pop();
                SegmentPool.recycle(head);
            }

            byteCount -= toDeflate;
        }
    }

    @Override
    public void flush() {
        deflate(true);
        sink.flush();
    }

    /**
     * Sync flushing writes remaining compressed data to {@code sink}. Unlike
     * {@link #finishDeflate}, sync flushing does not close the deflater and
     * permits further writes.
     */
    public final void deflate(boolean syncFlush) {
        Buffer2 buffer = sink.buffer();
        while (true) {
            // The segment is guaranteed at least one free byte. 8192 - s.limit is taken as the
            // room left in it.
            Segment s = buffer.writableSegment(1);

            int deflated;
            if (syncFlush) {
                deflated = deflater.deflate(s.data,
                        s.limit,
                        8192 - s.limit,
                        Deflater.SYNC_FLUSH);
            } else {
                deflated = deflater.deflate(s.data, s.limit, 8192 - s.limit);
            }

            if (deflated > 0) {
                s.limit += deflated;
                buffer.setSize(buffer.size() + deflated);
                sink.emitCompleteSegments();
            } else if (deflater.needsInput()) {
                // An empty tail segment is popped and recycled rather than left in the buffer.
                if (s.pos == s.limit) {
                    // We allocated a tail segment, but didn't end up needing it. Recycle!
                    buffer.head = s.pop();
                    SegmentPool.recycle(s);
                }
                return;
            }
        }
    }

    public final void finishDeflate() {
        // Marks the input as complete so the following deflate writes the remaining compressed
        // data and the end of the stream.
        deflater.finish();
        deflate(false);
    }

    @Override
    public void close() {
        // A second close does nothing.
        if (finished) return;

        // Emit deflated data to the underlying sink. If this fails, we still need
        // to close the deflater and the sink; otherwise we risk leaking resources.
        Throwable thrown = null;
        try {
            finishDeflate();
        } catch (Throwable e) {
            thrown = e;
        }

        try {
            deflater.end();
        } catch (Throwable e) {
            // Only the first failure is rethrown. Later ones are dropped, but every step still
            // runs.
            if (thrown == null) thrown = e;
        }

        try {
            sink.close();
        } catch (Throwable e) {
            if (thrown == null) thrown = e;
        }

        // This is set even when a step failed, so close is never retried.
        finished = true;

        if (thrown != null) sneakyThrow(thrown);
    }

    @Override
    public Timeout timeout() {
        return sink.timeout();
    }

    @Override
    public String toString() {
        return "DeflaterSink(" + sink + ")";
    }

    // Rethrows any throwable without declaring it.
    @SuppressWarnings("unchecked")
    private static <T extends Throwable> void sneakyThrow(Throwable thrown) throws T {
        throw (T) thrown;
    }
}
