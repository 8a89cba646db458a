/*
 * Decides whether a scene change has an animation and builds it. The common transitions are tried
 * first, then the factory built from SceneTransitionRegistry, then a few hand-written cases around
 * connecting and connection failure. createTransition throws IllegalStateException when none of
 * its cases match.
 */
package unnamed;

import kotlin.jvm.internal.Intrinsics;

public final class SceneTransitionResolver implements SceneTransitionFactory {

    /**
     * Built once per resolver from the pairs that SceneTransitionRegistry adds.
     */
    public final SceneTransitionFactory fallbackTransition = SceneTransitionFactoryKt.sceneTransitionFactory(SceneTransitionRegistry.INSTANCE);

    @Override
    public boolean canTransition(ViewPresenter<?> previousScene,
                     ViewPresenter<?> newScene,
                     TransitionData transitionData) {
        Intrinsics.checkNotNullParameter(previousScene, "previousScene");
        Intrinsics.checkNotNullParameter(newScene, "newScene");

        // The order matters: a pair the common factory accepts never reaches the registry factory
        // or the hand-written cases.
        if (CommonTransitions.factory().canTransition(previousScene, newScene, transitionData)) return true;
        if (fallbackTransition.canTransition(previousScene, newScene, transitionData)) return true;

        // Any KeyedItemBinder may follow ConnectingScene; the new scene's key is not checked here.
        if (previousScene instanceof ConnectingScene && newScene instanceof KeyedItemBinder) return true;
        // Going back to the device list is allowed from a KeyedItemBinder only when its key equals
        // ConnectionFailedScene's key.
        if (previousScene instanceof KeyedItemBinder && Intrinsics.areEqual(previousScene.getKey(), ConnectionFailedScene.Companion.getKey()) && newScene instanceof DeviceListPresenter) return true;

        return false;
    }

    @Override
    public AnimatedViewContainer createTransition(ViewPresenter<?> previousScene, ViewPresenter<?> newScene, TransitionData transitionData) {
        Intrinsics.checkNotNullParameter(previousScene, "previousScene");
        Intrinsics.checkNotNullParameter(newScene, "newScene");

        // Each factory is asked canTransition before createTransition, so a factory only builds
        // transitions for pairs it accepts.
        if (CommonTransitions.factory().canTransition(previousScene, newScene, transitionData)) return CommonTransitions.factory().createTransition(previousScene, newScene, transitionData);
        if (fallbackTransition.canTransition(previousScene, newScene, transitionData)) return fallbackTransition.createTransition(previousScene, newScene, transitionData);

        // Example: going from ConnectingScene to a scene keyed with the connected event gives a
        // Connected result transition, and going to the failed-scene key gives a ConnectionFailed
        // one.
        if (((previousScene instanceof ConnectingScene) && Intrinsics.areEqual(newScene.getKey(), ConnectedEventHolder.INSTANCE.getConnectedEvent()))) return new ConnectionResultTransition(ConnectionResultTransition.Result.Connected);
        if (((previousScene instanceof ConnectingScene) && Intrinsics.areEqual(newScene.getKey(), ConnectionFailedScene.Companion.getKey()))) return new ConnectionResultTransition(ConnectionResultTransition.Result.ConnectionFailed);
        // Leaving the connection-failed scene for the device list uses the overlay-hiding
        // animator.
        if (Intrinsics.areEqual(previousScene.getKey(), ConnectionFailedScene.Companion.getKey()) && newScene instanceof DeviceListPresenter) return OverlayHideAnimator.INSTANCE;

        // transition path not defined
        throw new IllegalStateException(("The transition from " + previousScene + "" + newScene + " is not implemented").toString());
    }
}
