package unnamed;

/**
 * Picks the animation that replaces one scene's view with the next one's.
 */
public interface SceneTransitionFactory {

    boolean canTransition(ViewPresenter<?> previousScene, ViewPresenter<?> newScene, TransitionData transitionData);

    AnimatedViewContainer createTransition(ViewPresenter<?> previousScene, ViewPresenter<?> newScene, TransitionData transitionData);
}
