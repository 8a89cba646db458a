package unnamed;

/**
 * The view side of a scene: whatever a presenter binds to. View holders and screen interfaces
 * extend it, and ViewPresenter is typed by it.
 */
public interface SceneState {
}
