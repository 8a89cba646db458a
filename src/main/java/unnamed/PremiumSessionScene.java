/*
 * Runs a scene stack that starts with one premium session scene and can push a data-type selection
 * scene on top of it. Scenes come only from the two factories through SessionCallbacks;
 * createScene always throws, so asking for a scene by class fails. Start, stop and finish each
 * close the navigator, and onDestroy cancels the coroutine scope passed in before the base cleanup
 * runs.
 */
package unnamed;

import kotlin.reflect.KClass;

import java.util.List;
import kotlin.jvm.internal.Intrinsics;
import kotlinx.coroutines.CoroutineScopeKt;
import kotlinx.coroutines.CoroutineScope;
import kotlin.collections.CollectionsKt;

/**
 * Navigator showing the premium session scene and the data type selection.
 */
public final class PremiumSessionScene extends BaseScene {

    public final PremiumSessionSceneFactory premiumSessionSceneFactory;
    public final SelectDataTypeSceneFactory selectDataTypeSceneFactory;
    public final CoroutineScope scope;

    public PremiumSessionScene(
            PremiumSessionSceneFactory premiumSessionSceneFactory,
            SelectDataTypeSceneFactory selectDataTypeSceneFactory,
            CoroutineScope scope)
    {
        super(null);
        Intrinsics.checkNotNullParameter(premiumSessionSceneFactory, "premiumSessionSceneFactory");
        Intrinsics.checkNotNullParameter(selectDataTypeSceneFactory, "selectDataTypeSceneFactory");
        Intrinsics.checkNotNullParameter(scope, "scope");

        this.premiumSessionSceneFactory = premiumSessionSceneFactory;
        this.selectDataTypeSceneFactory = selectDataTypeSceneFactory;
        this.scope = scope;
    }

    @Override
    public List<ViewPresenter<? extends SceneState>> initialScenes() {
        // The callbacks are an inner SessionCallbacks, so they act on this navigator through
        // finish, pushScene and navigateBack.
        return CollectionsKt.listOf(
                premiumSessionSceneFactory.create(new SessionCallbacks())
        );
    }

    @Override
    public ViewPresenter<? extends SceneState> createScene(
            KClass<? extends ViewPresenter<?>> sceneClass,
            OptionSelectListener config) {

        Intrinsics.checkNotNullParameter(sceneClass, "sceneClass");

        // sceneClass is null-checked first, so a null argument fails that check rather than
        // reaching this exception.
        throw new IllegalStateException("Not supported".toString());
    }

    @Override
    public void onDestroy() {
        // Cancel scope when navigator is removed
        CoroutineScopeKt.cancel(scope, "Navigator is destroyed.", null);
        // The scope is cancelled before the base cleanup, so work launched in it stops even if the
        // caller still holds the scope.
        super.onDestroy();
    }

    /**
     * Inner class, so each instance is tied to one navigator and acts on its stack.
     */
    public final class SessionCallbacks implements TrainingSessionPresenter.Listener {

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
            Intrinsics.checkNotNullParameter(dataViewKey, "dataViewKey");

            SelectDataTypeSceneFactory sceneFactory = selectDataTypeSceneFactory;
            // Each data view request pushes a new selection scene for that key; its back action
            // calls navigateBack on this navigator.
            ViewPresenter<? extends SceneState> scene = sceneFactory.create(dataViewKey, new SelectDataTypeScene.Listener() {
                @Override
                public void onBack() {
                    navigateBack();
                }
            });
            pushScene(scene);
        }

        @Override
        public void onFinish() {
            finish();
        }
    }
}
