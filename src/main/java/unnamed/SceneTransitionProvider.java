/*
 * Transition factory that accepts a transition only when the new scene is a device connection,
 * login status check or guide necessity scene, and supplies NoTransition for it.
 */
package unnamed;

import kotlin.jvm.internal.Intrinsics;

public final class SceneTransitionProvider implements SceneTransitionFactory {
    public static final SceneTransitionProvider INSTANCE = new SceneTransitionProvider();

    @Override
    public boolean canTransition(ViewPresenter<?> previousScene, ViewPresenter<?> newScene, TransitionData metadata) {
        Intrinsics.checkNotNullParameter(previousScene, "previousScene");
        Intrinsics.checkNotNullParameter(newScene, "newScene");
        // Neither the previous scene nor the metadata affects the answer; only the new scene's
        // type decides.
        return (newScene instanceof DeviceConnectionPresenter) || (newScene instanceof CheckLoggedInStatusScene) || (newScene instanceof CheckGuideNecessityScene);
    }

    @Override
    public AnimatedViewContainer createTransition(ViewPresenter<?> previousScene, ViewPresenter<?> newScene, TransitionData context) {
        Intrinsics.checkNotNullParameter(previousScene, "previousScene");
        Intrinsics.checkNotNullParameter(newScene, "newScene");
        // Every call returns the same shared NoTransition instance, whatever scenes are passed.
        return NoTransition.INSTANCE;
    }
}
