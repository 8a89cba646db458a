/*
 * Immutable media playlist holding segments, their parts, rendition reports and server-control
 * settings, plus values derived once in the constructor. The constructor computes where the last
 * part or segment ends and clamps the requested start offset into that span. withStartOffset and
 * withEndTag feed the current fields back through the same constructor, so those derived values
 * are recomputed. isNewerThan orders two snapshots by media sequence, then segment count, then
 * part count and end-list state.
 */
package unnamed;

import android.net.Uri;

import com.google.common.collect.h;
import com.google.common.collect.j;

import java.util.ArrayList;
import java.util.List;
import java.util.Map;

public final class MediaPlaylist extends BasePlaylist {
    public final int version;
    public final boolean hasDiscontinuityTags;
    public final boolean hasEndList;
    public final boolean hasProgramDateTime;
    public final DrmInitData drmInitData;
    public final List<Segment> segments;
    public final List<Part> parts;
    public final Map<Uri, RenditionReport> renditionReports;
    public final long lastSegmentEndUs;
    public final long targetOffset;
    public final boolean hasPositiveTargetOffset;
    public final ServerControl serverControl;
    public final int partTargetCount;

    public final long baseStartTime;
    public final long mediaSequence;
    public final long partTargetDurationUs;

    public final boolean serverControlHasPart;
    public final int discontinuitySequence;
    public final long partHoldBackUs;

    /**
     * Several parameters land in differently named fields: playlistType in version, version in
     * discontinuitySequence, startTimeUs in baseStartTime, and hasVideoStartAndEndMediaSegments in
     * serverControlHasPart. The copy methods rely on this mapping when they pass fields back in.
     */
    public MediaPlaylist(int playlistType, String baseUri, List<String> tags, long startOffsetUs, boolean hasDiscontinuityTags, long startTimeUs, boolean hasVideoStartAndEndMediaSegments, int partTargetCount, long mediaSequence, int version, long partTargetDurationUs, long partHoldBackUs, boolean hasIndependentSegments, boolean hasEndList, boolean hasProgramDateTime, DrmInitData drmInitData, List<Segment> segments, List<Part> parts, ServerControl serverControl, Map<Uri, RenditionReport> renditionReports) {
        super(baseUri, tags, hasIndependentSegments);
        this.version = playlistType;
        baseStartTime = startTimeUs;
        this.hasDiscontinuityTags = hasDiscontinuityTags;
        serverControlHasPart = hasVideoStartAndEndMediaSegments;
        this.partTargetCount = partTargetCount;
        this.mediaSequence = mediaSequence;
        discontinuitySequence = version;
        this.partTargetDurationUs = partTargetDurationUs;
        this.partHoldBackUs = partHoldBackUs;
        this.hasEndList = hasEndList;
        this.hasProgramDateTime = hasProgramDateTime;
        this.drmInitData = drmInitData;
        this.segments = h.y(segments);
        this.parts = h.y(parts);
        this.renditionReports = j.c(renditionReports);
        // Parts take priority over segments. The end is the last part's startTimeUs plus its
        // relativeStartTimeUs, so 10_000_000 + 2_000_000 gives 12_000_000. With neither parts nor
        // segments, the end is 0.
        if (!parts.isEmpty()) {
            Part part = (Part) ListUtils.last(parts);
            lastSegmentEndUs = part.startTimeUs + part.relativeStartTimeUs;
        } else if (segments.isEmpty()) {
            lastSegmentEndUs = 0;
        } else {
            Segment lastSegment = (Segment) ListUtils.last(segments);
            lastSegmentEndUs = lastSegment.startTimeUs + lastSegment.relativeStartTimeUs;
        }
        // -9223372036854775807L marks an unset offset
        if (startOffsetUs != -9223372036854775807L) {
            // A non-negative offset counts from the start and is capped at the end. A negative
            // offset counts back from the end and is floored at 0. With an end of 12_000_000, an
            // offset of 20_000_000 gives 12_000_000 and -3_000_000 gives 9_000_000.
            targetOffset = startOffsetUs >= 0 ? Math.min(lastSegmentEndUs, startOffsetUs) : Math.max(0, lastSegmentEndUs + startOffsetUs);
        } else {
            targetOffset = -9223372036854775807L;
        }
        // The unset marker is negative, so it yields false.
        hasPositiveTargetOffset = startOffsetUs >= 0;
        this.serverControl = serverControl;
    }

    @Override
    public MediaPlaylist withStreamKeys(List<Version> list) {
        return this;
    }

    /**
     * Passes targetOffset back as the start offset, and the constructor clamps it again. A value
     * already inside the span stays the same, but a target derived from a negative offset is now
     * non-negative, so hasPositiveTargetOffset becomes true in the copy. The int argument is
     * stored in partTargetCount, and the current mediaSequence is kept.
     */
    public MediaPlaylist withStartOffset(long startTimeUs, int mediaSequence) {
        return new MediaPlaylist(version, baseUri, tags, targetOffset, hasDiscontinuityTags, startTimeUs, true, mediaSequence, this.mediaSequence, discontinuitySequence, partTargetDurationUs, partHoldBackUs, hasIndependentSegments, hasEndList, hasProgramDateTime, drmInitData, segments, parts, serverControl, renditionReports);
    }

    public MediaPlaylist withEndTag() {
        // Returns the same instance when the end-list flag is already set. Otherwise it builds a
        // copy with hasEndList true, and the offset is recomputed as in withStartOffset.
        return hasEndList ? this : new MediaPlaylist(version, baseUri, tags, targetOffset, hasDiscontinuityTags, baseStartTime, serverControlHasPart, partTargetCount, mediaSequence, discontinuitySequence, partTargetDurationUs, partHoldBackUs, hasIndependentSegments, true, hasProgramDateTime, drmInitData, segments, parts, serverControl, renditionReports);
    }

    public long getEndTimeUs() {
        // Absolute end time: baseStartTime plus the relative end computed in the constructor, for
        // example 5_000_000 + 12_000_000 = 17_000_000.
        return baseStartTime + lastSegmentEndUs;
    }

    /**
     * A null argument counts as older, so the result is true.
     */
    public boolean isNewerThan(MediaPlaylist mediaPlaylist) {
        boolean newer = true;
        if (mediaPlaylist != null) {
            long sequence = this.mediaSequence;
            long otherSequence = mediaPlaylist.mediaSequence;
            // A higher media sequence wins outright. On a tie, more segments means newer and fewer
            // means older.
            if (sequence <= otherSequence) {
                if (sequence < otherSequence) {
                    return false;
                }
                int segmentCountDiff = segments.size() - mediaPlaylist.segments.size();
                if (segmentCountDiff != 0) {
                    if (segmentCountDiff <= 0) {
                        newer = false;
                    }
                    return newer;
                }
                int size = parts.size();
                int otherSize = mediaPlaylist.parts.size();
                // With equal segment counts, more parts means newer. With equal part counts too,
                // this playlist is newer only if it has the end list and the other does not, so
                // two identical snapshots return false.
                if (size <= otherSize && (size != otherSize || !hasEndList || mediaPlaylist.hasEndList)) {
                    newer = false;
                }
                return newer;
            }
        }
        return true;
    }

    /**
     * Fields shared by whole segments and their parts. compareTo orders an item against a bare
     * microsecond timestamp rather than against another item.
     */
    public static class SegmentBase implements Comparable<Long> {
        public final String relativeUri;
        public final Segment initSegment;
        public final long relativeStartTimeUs;
        public final int relativeDiscontinuitySequence;

        public final long startTimeUs;
        public final DrmInitData drmInitData;

        public final String byteRangeString;
        public final String hashString;
        public final long byteRangeOffset;
        public final long byteRangeLength;
        public final boolean isEncrypted;

        public SegmentBase(String relativeUri, Segment initSegment, long relativeStartTimeUs, int relativeDiscontinuitySequence, long startTimeUs, DrmInitData drmInitData, String byteRangeString, String hashString, long byteRangeOffset, long byteRangeLength, boolean isEncrypted) {
            this.relativeUri = relativeUri;
            this.initSegment = initSegment;
            this.relativeStartTimeUs = relativeStartTimeUs;
            this.relativeDiscontinuitySequence = relativeDiscontinuitySequence;
            this.startTimeUs = startTimeUs;
            this.drmInitData = drmInitData;
            this.byteRangeString = byteRangeString;
            this.hashString = hashString;
            this.byteRangeOffset = byteRangeOffset;
            this.byteRangeLength = byteRangeLength;
            this.isEncrypted = isEncrypted;
        }

        @Override
        public int compareTo(Long l) {
            // Returns 1 when the item starts after l, -1 when before, and 0 at the same
            // microsecond. A null l throws on unboxing.
            return startTimeUs > l ? 1 : startTimeUs < l ? -1 : 0;
        }
    }

    public static final class RenditionReport {
        public final Uri uri;
        public final long lengthBytes;

        public final int lastMediaSequence;

        public RenditionReport(Uri uri, long lengthBytes, int lastMediaSequence) {
            this.uri = uri;
            this.lengthBytes = lengthBytes;
            this.lastMediaSequence = lastMediaSequence;
        }
    }

    public static final class Part extends SegmentBase {
        public final boolean isIndependent;
        public final boolean isGap;

        public Part(String relativeUri, Segment initSegment, long relativeStartTimeUs, int relativeDiscontinuitySequence, long startTimeUs, DrmInitData drmInitData, String byteRangeString, String hashString, long byteRangeOffset, long byteRangeLength, boolean isEncrypted, boolean isIndependent, boolean isGap) {
            super(relativeUri, initSegment, relativeStartTimeUs, relativeDiscontinuitySequence, startTimeUs, drmInitData, byteRangeString, hashString, byteRangeOffset, byteRangeLength, isEncrypted);
            this.isIndependent = isIndependent;
            this.isGap = isGap;
        }

        /**
         * Keeps every field except startTimeUs and relativeDiscontinuitySequence, which come from
         * the arguments.
         */
        public Part copyWithOffset(long startTimeUs, int relativeDiscontinuitySequence) {
            return new Part(relativeUri, initSegment, relativeStartTimeUs, relativeDiscontinuitySequence, startTimeUs, drmInitData, byteRangeString, hashString, byteRangeOffset, byteRangeLength, isEncrypted, isIndependent, isGap);
        }
    }

    public static final class Segment extends SegmentBase {
        public final String title;
        public final List<Part> parts;

        public Segment(String relativeUri, long byteRangeOffset, long byteRangeLength, String byteRangeString, String hashString) {
            // Defaults for a segment known only by URI and byte range: no init segment, an empty
            // title, relative start 0, discontinuity sequence -1, the unset start-time marker, no
            // DRM data and not encrypted.
            this(relativeUri, null, "", 0L, -1, -9223372036854775807L, null, byteRangeString, hashString, byteRangeOffset, byteRangeLength, false, h.F());
        }

        public Segment(String relativeUri, Segment initSegment, String title, long relativeStartTimeUs, int relativeDiscontinuitySequence, long startTimeUs, DrmInitData drmInitData, String byteRangeString, String hashString, long byteRangeOffset, long byteRangeLength, boolean isEncrypted, List<Part> parts) {
            super(relativeUri, initSegment, relativeStartTimeUs, relativeDiscontinuitySequence, startTimeUs, drmInitData, byteRangeString, hashString, byteRangeOffset, byteRangeLength, isEncrypted);
            this.title = title;
            this.parts = h.y(parts);
        }

        /**
         * Parts get back-to-back start times, each one the previous part's start plus its
         * relativeStartTimeUs. With startTimeUs 6_000_000 and three parts of 2_000_000, they start
         * at 6_000_000, 8_000_000 and 10_000_000. Every part takes the new discontinuity sequence.
         */
        public Segment copyWithOffset(long startTimeUs, int relativeDiscontinuitySequence) {
            List<Part> updatedParts = new ArrayList<>();
            long partStartTimeUs = startTimeUs;
            for (int index = 0; index < parts.size(); index++) {
                Part part = parts.get(index);
                updatedParts.add(part.copyWithOffset(partStartTimeUs, relativeDiscontinuitySequence));
                partStartTimeUs += part.relativeStartTimeUs;
            }
            return new Segment(relativeUri, initSegment, title, relativeStartTimeUs, relativeDiscontinuitySequence, startTimeUs, drmInitData, byteRangeString, hashString, byteRangeOffset, byteRangeLength, isEncrypted, updatedParts);
        }
    }

    public static final class ServerControl {
        public final long holdBackUs;

        public final boolean canSkipUntil;

        public final long canBlockReload;

        public final boolean canSkipDateRanges;
        public final long partHoldBackUs;

        /**
         * Argument order differs from field order: partHoldBackUs is the third argument and
         * canBlockReload the fourth, so callers must follow the parameter positions.
         */
        public ServerControl(long holdBackUs, boolean canSkipUntil, long partHoldBackUs, long canBlockReload, boolean canSkipDateRanges) {
            this.holdBackUs = holdBackUs;
            this.canSkipUntil = canSkipUntil;
            this.partHoldBackUs = partHoldBackUs;
            this.canBlockReload = canBlockReload;
            this.canSkipDateRanges = canSkipDateRanges;
        }
    }
}
