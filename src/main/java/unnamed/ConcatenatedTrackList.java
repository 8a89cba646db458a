/*
 * Joins an ordered collection of segments into one timeline, with each segment supplying its own
 * timeline and key. The constructor walks the segments once. For each segment it records the
 * running totals of windows and periods before it, and it maps each key to the segment's position.
 * The overrides then answer from these arrays, using a passed index directly as a segment
 * position.
 */
package unnamed;

import java.util.Arrays;
import java.util.Collection;
import java.util.HashMap;
import java.util.List;

// Concatenation of the timelines of several segments
public final class ConcatenatedTrackList extends AbstractTimeline {

    public final Timeline[] segments;
    public final Object[] keys;
    public final int[] secondaryStarts;
    public final int[] primaryStarts;
    public final HashMap<Object, Integer> keyIndex;
    public final int primaryCount;
    public final int secondaryCount;

    public ConcatenatedTrackList(
            Collection<? extends ConcatSegment> segments,
            ShuffleOrder shuffleOrder) {
        super(false, shuffleOrder);
        var index = 0;
        var primaryStart = 0;
        var secondaryStart = 0;
        var length = segments.size();
        this.secondaryStarts = new int[length];
        this.primaryStarts = new int[length];
        this.segments = new Timeline[length];
        this.keys = new Object[length];
        keyIndex = new HashMap<>();
        // For segments with 2 and 3 windows, primaryStarts becomes {0, 2} and primaryCount becomes
        // 5. Period starts and secondaryCount build up the same way from period counts.
        for (var segment : segments) {
            this.segments[index] = segment.getTimeline();
            primaryStarts[index] = primaryStart;
            secondaryStarts[index] = secondaryStart;
            primaryStart += this.segments[index].getWindowCount();
            secondaryStart += this.segments[index].getPeriodCount();
            keys[index] = segment.getKey();
            // A duplicate key overwrites the earlier entry, so getIndexOfPeriod reports the last
            // segment with that key.
            keyIndex.put(keys[index], index);
            ++index;
        }
        primaryCount = primaryStart;
        secondaryCount = secondaryStart;
    }

    @Override
    public Object getUidOfPeriod(int periodIndex) { return keys[periodIndex]; }

    @Override
    public int getFirstPeriodIndex(int windowIndex) {
        return secondaryStarts[windowIndex]; }

    @Override
    public int getFirstWindowIndex(int periodIndex) { return primaryStarts[periodIndex]; }

    @Override
    public Timeline getTimelineAt(int windowIndex) { return segments[windowIndex]; }

    public List<Timeline> getSegments() { return Arrays.asList(segments); }

    @Override
    public int getPeriodCount() { return secondaryCount; }

    @Override
    public int getWindowCount() { return primaryCount; }

    @Override
    public int getIndexOfPeriod(Object uid) {
        var index = keyIndex.get(uid);
        // A key not seen at construction gives -1.
        return index == null ? -1 : index;
    }

    @Override
    public int getNextWindowIndex(int windowIndex) {
        // Both neighbour lookups hand Util.binarySearchFloor one of the start-offset arrays, with
        // windowIndex + 1 as the key.
        return Util.binarySearchFloor(secondaryStarts, windowIndex + 1, false, false);
    }

    @Override
    public int getPreviousWindowIndex(int windowIndex) {
        return Util.binarySearchFloor(primaryStarts, windowIndex + 1, false, false);
    }
}
