package unnamed;

import java.util.List;

import pelsanor.connect.sessions.coachsession.navigation.internal.CoachSessionView;
import kotlin.jvm.internal.Intrinsics;

/**
 * The coach session screen's interval timeline as the timeline presenter drives it: the blocks
 * and each segment's progress go to the coach session view.
 */
public final class CoachSessionSegmentProvider implements TimeLineViewCallbacks {
    public final CoachSessionView coachSessionView;

    public CoachSessionSegmentProvider(CoachSessionView coachSessionView) {
        Intrinsics.checkNotNullParameter(coachSessionView, "coachSessionView");
        this.coachSessionView = coachSessionView;
    }

    @Override
    public void setBlocksForTimeLineView(List<? extends WorkoutSegment> blocks) {
        Intrinsics.checkNotNullParameter(blocks, "blocks");
        coachSessionView.setBlocksForTimeLineView(blocks);
    }

    @Override
    public void updateProgress(SegmentId segmentId, double progress) {
        Intrinsics.checkNotNullParameter(segmentId, "segmentId");
        coachSessionView.updateSegment(segmentId, progress);
    }
}
