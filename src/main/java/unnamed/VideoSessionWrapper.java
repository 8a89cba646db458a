/*
 * Wraps a WorkoutSessionBase; createSession reads the session's workout time at each call and
 * builds a new WorkoutBlockList from TimeLeftLabel's formatting of it.
 */
package unnamed;

import kotlin.jvm.internal.Intrinsics;

public final class VideoSessionWrapper {
    public final WorkoutSessionBase videoSessionManager;

    public VideoSessionWrapper(WorkoutSessionBase sessionController) {
        Intrinsics.checkNotNullParameter(sessionController, "videoSessionManager");
        this.videoSessionManager = sessionController;
    }

    public final WorkoutBlockList createSession() {
        return new WorkoutBlockList(TimeLeftLabel.INSTANCE.createTimeLeft(this.videoSessionManager.getWorkoutTime()));
    }
}
