/*
 * Routes track outputs to sample buffers by track type, and runs sample counts and seeks across
 * all buffers at once.
 */
package unnamed;

public final class MediaChunkOutput implements ChunkReader.TrackOutputSource {
    /**
     * trackTypes[i] gives the type served by renderers[i], so the two arrays must line up index
     * for index.
     */
    public final int[] trackTypes;
    public final SampleBuffer[] renderers;

    public MediaChunkOutput(int[] trackTypes, SampleBuffer[] renderers) {
        this.trackTypes = trackTypes;
        this.renderers = renderers;
    }

    public int[] getSampleCounts() {
        int[] counts = new int[this.renderers.length];
        for (int i = 0; i < this.renderers.length; i++) {
            counts[i] = this.renderers[i].getSampleCount();
        }
        return counts;
    }

    public void seekRenderers(long timeUs) {
        for (SampleBuffer renderer : this.renderers) {
            renderer.seekTo(timeUs);
        }
    }

    /**
     * Returns the first buffer whose type matches, and the id is not used. An unmatched type is
     * logged and gets a DiscardingSampleSink, so its samples are dropped.
     */
    @Override
    public SampleSink getTrackOutput(int id, int type) {
        for (int i = 0; i < this.trackTypes.length; i++) {
            if (type == this.trackTypes[i]) {
                return this.renderers[i];
            }
        }
        AppLog.warn("BaseMediaChunkOutput", "Unmatched track of type: " + type);
        return new DiscardingSampleSink();
    }
}
