package unnamed;

import android.net.Uri;

import java.util.List;
import java.util.Map;

/**
 * Base for loadable media chunks. It keeps the request spec, track format, selection reason and
 * data, and the start and end times in microseconds. The given data source is wrapped in a
 * StatsDataSource, so byte counts, response headers and the last opened URI are all read from that
 * wrapper.
 */
public abstract class MediaChunk implements Loader.Loadable {
    public final long creationTimeMs;
    public final StatsDataSource dataSource;
    public final DrmConfiguration dataSpec;
    public final int trackSelectionReason;
    public final Format trackFormat;
    public final Object trackSelectionData;
    public final long startTimeUs;
    public final long endTimeUs;
    public final int type;


    public final long getBytesLoaded() {
        return dataSource.getBytesRead();
    }

    public final long getDurationUs() {
        // Example: a start of 1_000_000 and an end of 3_500_000 give 2_500_000 microseconds.
        return endTimeUs - startTimeUs;
    }

    public final Map<String, List<String>> getResponseHeaders() {
        return dataSource.getLastResponseHeaders();
    }

    public final Uri getUri() {
        return dataSource.getLastOpenedUri();
    }

    public MediaChunk(UriDataSource dataSource, DrmConfiguration sourceMediaItem, int type, Format trackFormat, int trackSelectionReason, Object trackSelectionData, long startTimeUs, long endTimeUs) {
        this.dataSource = new StatsDataSource(dataSource);
        // A null spec fails here, at construction, rather than when the chunk loads.
        this.dataSpec = Assertions.checkNotNull(sourceMediaItem);
        this.type = type;
        this.trackFormat = trackFormat;
        this.trackSelectionReason = trackSelectionReason;
        this.trackSelectionData = trackSelectionData;
        this.startTimeUs = startTimeUs;
        this.endTimeUs = endTimeUs;
        creationTimeMs = LoadIds.nextId();
    }
}
