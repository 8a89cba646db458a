package unnamed;

/** Builds the scene of a premium session, whose events go to the given listener. */
public interface PremiumSessionSceneFactory {
    ViewPresenter<? extends SceneState> create(TrainingSessionPresenter.Listener listener);
}
