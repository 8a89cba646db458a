package unnamed;

import java.util.List;

/**
 * A SceneState that also takes a timeline position and the list of segments to show.
 */
public interface TimeLineView extends SceneState {
  void setTimeLinePosition(SegmentId segmentId, double fraction);

  void setBlocksForTimeLineView(List<? extends WorkoutSegment> workoutSegments);
}
