/*
 * Reads samples for one track of a SampleStreamWrapper. sampleStreamIndex holds either a bound
 * queue index or a negative state: -1 means unbound, as set at construction and by release. The
 * values -2 and -3 are only tested here, never set. prepare binds once, and reads, skips and
 * readiness checks reach the wrapper only while a real index is held.
 */
package unnamed;

public final class TrackSampleStream implements SampleReader {
    public final int trackIndex;
    public final SampleStreamWrapper renderer;

    public int sampleStreamIndex;

    public TrackSampleStream(SampleStreamWrapper renderer, int trackIndex) {
        this.renderer = renderer;
        this.trackIndex = trackIndex;
        sampleStreamIndex = -1;
    }

    public void prepare() {
        // checkState fails unless the stream is unbound, so prepare cannot be called twice without
        // a release in between.
        Checks.checkState(sampleStreamIndex == -1);
        sampleStreamIndex = renderer.bindSampleQueue(trackIndex);
    }

    @Override
    public void maybeThrowError() throws TrackMappingException, MediaLoader.LoadException {
        int state = sampleStreamIndex;
        // -2 throws TrackMappingException carrying the first format's MIME type, -1 defers to the
        // wrapper's general error, -3 throws nothing, and any bound index checks that queue.
        if (state == -2) {
            throw new TrackMappingException(renderer.getTrackGroups().get(trackIndex).getFormat(0).sampleMimeType);
        } else if (state == -1) {
            renderer.maybeThrowError();
        } else if (state != -3) {
            renderer.maybeThrowSampleQueueError(state);
        }
    }

    @Override
    public boolean isReady() {
        // -3 counts as ready without asking the wrapper.
        return sampleStreamIndex == -3 || (isTrackAvailable() && renderer.isReady(sampleStreamIndex));
    }

    public final boolean isTrackAvailable() {
        final int state = sampleStreamIndex;
        return state != -1 && state != -3 && state != -2;
    }

    public void release() {
        // Any state other than -1, including -2 and -3, unbinds by track index and returns to -1.
        if (sampleStreamIndex != -1) {
            renderer.unbindSampleQueue(trackIndex);
            sampleStreamIndex = -1;
        }
    }

    @Override
    public int skipData(long position) {
        // Returns 0 skipped samples when no queue is bound.
        return isTrackAvailable() ? renderer.skipData(sampleStreamIndex, position) : 0;
    }

    @Override
    public int readData(ConnectionState connectionState, SampleBuffer buffer, int readFlags) {
        if (sampleStreamIndex == -3) {
            // In state -3 the buffer gets flag 4 and -4 is returned without touching the wrapper;
            // otherwise an unbound stream returns -3.
            buffer.setFlags(4);
            return -4;
        }
        return isTrackAvailable() ? renderer.readData(sampleStreamIndex, connectionState, buffer, readFlags) : -3;
    }
}
