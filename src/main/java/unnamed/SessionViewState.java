package unnamed;

/**
 * The actions a session screen raises for the session's status presenter.
 */
public interface SessionViewState extends SceneState {
}
