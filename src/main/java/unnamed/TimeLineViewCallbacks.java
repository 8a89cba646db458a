/*
 * Scene state calls for showing workout segment blocks and updating one segment's progress.
 */
package unnamed;

import java.util.List;

public interface TimeLineViewCallbacks extends SceneState {

  void setBlocksForTimeLineView(List<? extends WorkoutSegment> blocks);

  void updateProgress(SegmentId segmentId, double progress);

}
