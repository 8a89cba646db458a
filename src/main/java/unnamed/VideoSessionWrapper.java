package unnamed;

public final class VideoSessionWrapper {
    public final SessionController videoSessionManager;

    public VideoSessionWrapper(SessionController sessionController) {
        NullChecks.checkParameter(sessionController, "videoSessionManager");
        this.videoSessionManager = sessionController;
    }

    public final DataSourceSet createSession() {
        return new DataSourceSet(TimeLeftLabel.INSTANCE.createTimeLeft(this.videoSessionManager.getSessionData()));
    }
}
