package unnamed;

import java.util.List;

/**
 * A SceneState that also takes a timeline position and the list of segments to show.
 * A segment's progress, as the timeline presenter sends it, is its timeline position.
 */
public interface TimeLineView
extends SceneState, TimeLineViewCallbacks {
  void setTimeLinePosition(SegmentId segmentId, double fraction);

    @Override
    default void updateProgress(SegmentId segmentId, double progress) {
        setTimeLinePosition(segmentId, progress);
    }

    public void setBlocksForTimeLineView(List<? extends WorkoutSegment> blocks);
}
