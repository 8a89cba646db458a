package unnamed;

import java.util.List;

/**
 * Navigator showing the premium session scene and the data type selection.
 */
public final class PremiumSessionScene extends Scene {

    public final PremiumSessionSceneFactory premiumSessionSceneFactory;
    public final SelectDataTypeSceneFactory selectDataTypeSceneFactory;
    public final CoroutineScope scope;

    public PremiumSessionScene(
            PremiumSessionSceneFactory premiumSessionSceneFactory,
            SelectDataTypeSceneFactory selectDataTypeSceneFactory,
            CoroutineScope scope)
    {
        super(null);
        Checks.checkNotNullParameter(premiumSessionSceneFactory, "premiumSessionSceneFactory");
        Checks.checkNotNullParameter(selectDataTypeSceneFactory, "selectDataTypeSceneFactory");
        Checks.checkNotNullParameter(scope, "scope");

        this.premiumSessionSceneFactory = premiumSessionSceneFactory;
        this.selectDataTypeSceneFactory = selectDataTypeSceneFactory;
        this.scope = scope;
    }

    @Override
    public List<Scene2<? extends PageModel>> createInitialScenes() {
        // The navigator starts on the premium session scene, wired to SessionCallbacks so that
        // scene's events drive this navigator.
        return Lists.listOf(
                premiumSessionSceneFactory.create(new SessionCallbacks())
        );
    }

    @Override
    public Scene2<? extends PageModel> createScene(
            SceneKClass<? extends Scene2<?>> sceneClass,
            DelegateConfig config) {

        Checks.checkNotNullParameter(sceneClass, "sceneClass");

        // Scenes are only pushed directly by SessionCallbacks, so any request to create one by
        // class always fails.
        throw new IllegalStateException("Not supported".toString());
    }

    @Override
    public void destroy() {
        // Cancel scope when navigator is removed
        CoroutineScopeKt.cancel(scope, "Navigator is destroyed.", null, 2, null);
        // The scope is cancelled before the base teardown runs.
        super.destroy();
    }

    /**
     * Inner class, so finish, push and back act on the enclosing navigator. Start, stop and finish
     * events all close it.
     */
    public final class SessionCallbacks implements SessionController2.Listener {

        @Override
        public void onStart() {
            finish();
        }

        @Override
        public void onStop() {
            finish();
        }

        @Override
        public void onDataView(DataViewKey dataViewKey) {
            Checks.checkNotNullParameter(dataViewKey, "dataViewKey");

            SelectDataTypeSceneFactory sceneFactory = selectDataTypeSceneFactory;
            // The selection scene pops itself with back on completion, returning to the session
            // scene.
            Scene2<? extends PageModel> scene = sceneFactory.create(dataViewKey, new SceneCompletion.CompletionCallback() {
                @Override
                public void onComplete() {
                    back();
                }
            });
            push(scene);
        }

        @Override
        public void onFinish() {
            finish();
        }
    }
}
