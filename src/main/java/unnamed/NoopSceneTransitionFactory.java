/*
 * A scene transition factory that never offers a transition. Callers must check canTransition,
 * which is always false, before calling createTransition, which always throws.
 */
package unnamed;

public final class NoopSceneTransitionFactory implements SceneTransitionFactory {
    public static final NoopSceneTransitionFactory INSTANCE = new NoopSceneTransitionFactory();
    
    @Override
    public boolean canTransition(
            ViewPresenter<?> previousScene,
            ViewPresenter<?> newScene,
            TransitionData transitionData
    ) {
        return false;
    }

    @Override
    public AnimatedViewContainer createTransition(
            ViewPresenter<?> previousScene,
            ViewPresenter<?> newScene,
            TransitionData transitionData
    ) {
        throw new IllegalStateException("NoopSceneTransitionFactory can not create SceneTransitions.".toString());
    }
}
