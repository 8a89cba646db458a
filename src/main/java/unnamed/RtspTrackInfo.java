/*
 * Immutable holder of an index, an RTSP track object and a text label.
 */
package unnamed;

public final class RtspTrackInfo {
    public final int index;
    public final String label;
    public final com.google.android.exoplayer2.source.rtsp.e track;

    public RtspTrackInfo(int index, com.google.android.exoplayer2.source.rtsp.e track) {
        // The two-argument form sets the label to an empty string rather than null.
        this(index, track, "");
    }

    public RtspTrackInfo(int index, com.google.android.exoplayer2.source.rtsp.e track, String label) {
        this.index = index;
        this.track = track;
        this.label = label;
    }

}
