package unnamed;

public final class SceneTransitionResolver implements SceneTransitionFactory {

    public final SceneTransitionFactory fallbackTransition = SceneTransitionFactoryKt.sceneTransitionFactory(SceneTransitionRegistry.INSTANCE);

    @Override
    public boolean supports(ViewPresenter<?> previousScene,
                     ViewPresenter<?> newScene,
                     TransitionData transitionData) {
        Intrinsics.g(previousScene, "previousScene");
        Intrinsics.g(newScene, "newScene");

        if (CommonTransitions.factory().supports(previousScene, newScene, transitionData)) return true;
        if (fallbackTransition.supports(previousScene, newScene, transitionData)) return true;

        if (previousScene instanceof ConnectingScene && newScene instanceof KeyedItemBinder) return true;
        if (previousScene instanceof KeyedItemBinder && Intrinsics.c(previousScene.getKey(), ConnectionFailedScene.Companion.getKey()) && newScene instanceof DeviceListPresenter) return true;

        return false;
    }

    @Override
    public AnimatedViewContainer createTransition(ViewPresenter<?> previousScene, ViewPresenter<?> newScene, TransitionData transitionData) {
        Intrinsics.g(previousScene, "previousScene");
        Intrinsics.g(newScene, "newScene");

        if (CommonTransitions.factory().supports(previousScene, newScene, transitionData)) return CommonTransitions.factory().createTransition(previousScene, newScene, transitionData);
        if (fallbackTransition.supports(previousScene, newScene, transitionData)) return fallbackTransition.createTransition(previousScene, newScene, transitionData);

        if (((previousScene instanceof ConnectingScene) && Intrinsics.c(newScene.getKey(), ConnectedEventHolder.INSTANCE.getConnectedEvent()))) return new ConnectionResultTransition(ConnectionResultTransition.Result.Connected);
        if (((previousScene instanceof ConnectingScene) && Intrinsics.c(newScene.getKey(), ConnectionFailedScene.Companion.getKey()))) return new ConnectionResultTransition(ConnectionResultTransition.Result.ConnectionFailed);
        if (Intrinsics.c(previousScene.getKey(), ConnectionFailedScene.Companion.getKey()) && newScene instanceof DeviceListPresenter) return new DeviceListTransition();

        // transition path not defined
        throw new IllegalStateException(("The transition from " + previousScene + "" + newScene + " is not implemented").toString());
    }
}
