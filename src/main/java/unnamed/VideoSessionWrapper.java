package unnamed;

import kotlin.jvm.internal.Intrinsics;

public final class VideoSessionWrapper {
    public final SessionController videoSessionManager;

    public VideoSessionWrapper(SessionController sessionController) {
        Intrinsics.checkNotNullParameter(sessionController, "videoSessionManager");
        this.videoSessionManager = sessionController;
    }

    public final DataSourceSet createSession() {
        return new DataSourceSet(TimeLeftLabel.INSTANCE.createTimeLeft(this.videoSessionManager.getSessionData()));
    }
}
