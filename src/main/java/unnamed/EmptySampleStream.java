/*
 * Sample stream with nothing to read: it is always ready, never skips any data, raises no error,
 * and each readData call sets flag 4 on the buffer and returns -4.
 */
package unnamed;

public final class EmptySampleStream implements SampleStream {
    @Override // unnamed.SampleStream
    public void maybeThrowError() {
    }

    @Override // unnamed.SampleStream
    public boolean isReady() {
        return true;
    }

    @Override // unnamed.SampleStream
    public int skipData(long j) {
        return 0;
    }

    @Override // unnamed.SampleStream
    public int readData(FormatHolder formatHolder, DecoderInputBuffer buffer, int i) {
        buffer.setFlags(4);
        return -4;
    }
}
