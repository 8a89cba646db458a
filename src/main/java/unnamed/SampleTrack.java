/*
 * Feeds the samples of one ChunkList to a reader in time order. readIndex points at the next entry
 * of timesUs; readData sends the format first and then one sample per call. seekTo, skipData and
 * reset move readIndex by searching timesUs, and reset can swap in a new ChunkList while keeping
 * the same time position.
 */
package unnamed;

public final class SampleTrack implements SampleStream {
    public boolean allowEnd;
    public final Format format;
    public ChunkList chunks;
    public boolean formatSent;
    public int readIndex;
    public final SampleBuffer sampleBuffer;
    public long seekTimeUs;
    public long[] timesUs;
    
    public SampleTrack(final ChunkList chunkList, final Format format, final boolean allowEnd) {
        this.format = format;
        this.chunks = chunkList;
        this.sampleBuffer = new SampleBuffer();
        // -9223372036854775807L marks that no seek is pending; reset and seekTo compare against
        // it.
        this.seekTimeUs = -9223372036854775807L;
        this.timesUs = chunkList.timesUs;
        this.reset(chunkList, allowEnd);
    }

    public String getTrackId() {
        return this.chunks.getTrackId();
    }
    
    @Override
    public boolean isReady() {
        return true;
    }
    
    @Override
    public void maybeThrowError() {
    }
    
    @Override
    public int readData(final ConnectionState connectionState, final DecoderBuffer decoderBuffer, final int n) {
        final int readIndex = this.readIndex;
        final int n2 = (readIndex == this.timesUs.length) ? 1 : 0;
        if (n2 != 0 && !this.allowEnd) {
            decoderBuffer.addFlag(4);
            return -4;
        }
        // The format goes out before any sample and again whenever bit 0x2 of n is set; no sample
        // is consumed in that case.
        if ((n & 0x2) != 0x0 || !this.formatSent) {
            connectionState.session = this.format;
            this.formatSent = true;
            return -5;
        }
        // At the end with allowEnd true, -3 reports nothing to read and no state changes.
        if (n2 != 0) {
            return -3;
        }
        // With bit 0x1 set, readIndex stays put, so the next call reads the same sample again; bit
        // 0x4 below skips copying bytes but still sets time and flag 1.
        if ((n & 0x1) == 0x0) {
            this.readIndex = readIndex + 1;
        }
        if ((n & 0x4) == 0x0) {
            final byte[] encode = this.sampleBuffer.encode(this.chunks.data[readIndex]);
            decoderBuffer.setSize(encode.length);
            decoderBuffer.data.put(encode);
        }
        decoderBuffer.timeUs = this.timesUs[readIndex];
        decoderBuffer.addFlag(1);
        return -4;
    }

    public void seekTo(final long n) {
        final int readIndex = this.readIndex = Util.binarySearch(this.timesUs, n, true, false);
        // The seek position is kept only when it lies past the last sample of a stream that may still grow
        this.seekTimeUs = (this.allowEnd && readIndex == this.timesUs.length) ? n : -9223372036854775807L;
    }
    
    public void reset(final ChunkList chunks, final boolean allowEnd) {
        // Remembers the time of the last read sample: with readIndex 3 and timesUs {0, 10, 20, 30}
        // that is 20, which is then searched for in the new array.
        final int readIndex = this.readIndex;
        long n;
        if (readIndex == 0) {
            n = -9223372036854775807L;
        }
        else {
            final long[] timesUs = this.timesUs;
            final int n2 = readIndex - 1;
            n = timesUs[n2];
        }
        this.allowEnd = allowEnd;
        this.chunks = chunks;
        final long[] timesUs2 = chunks.timesUs;
        this.timesUs = timesUs2;
        final long seekTimeUs = this.seekTimeUs;
        // A pending seek takes priority over the remembered position.
        if (seekTimeUs != -9223372036854775807L) {
            this.seekTo(seekTimeUs);
        }
        else if (n != -9223372036854775807L) {
            this.readIndex = Util.binarySearch(timesUs2, n, false, false);
        }
    }
    
    @Override
    public int skipData(final long n) {
        // max keeps skipData from moving backwards: with readIndex 5 and a search result of 3 it
        // stays at 5 and returns 0.
        final int max = Math.max(this.readIndex, Util.binarySearch(this.timesUs, n, true, false));
        final int n2 = max - this.readIndex;
        this.readIndex = max;
        return n2;
    }
}
