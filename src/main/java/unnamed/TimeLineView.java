package unnamed;

import java.util.List;

public interface TimeLineView
extends SceneState {
    public void setCursor(SegmentId segmentId, double position);

    public void setBlocksForTimeLineView(List<? extends WorkoutSegment> blocks);
}
