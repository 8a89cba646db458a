/*
 * Scene factory for ConnectStravaScene: supports matches only that scene's key, and createScene
 * turns the scene's URL data into an AuthFlowHandler.
 */
package unnamed;

import android.content.Context;
import kotlin.jvm.internal.Intrinsics;

public final class SceneCreator implements SceneFactory {

    @Override
    public ActivityLauncher createScene(
            ViewPresenter<?> scene,
            Context context
    ) {
        Intrinsics.checkNotNullParameter(scene, "scene");
        Intrinsics.checkNotNullParameter(context, "context");
        // Casts without checking, so callers must call supports first; any other scene type throws
        // ClassCastException.
        ConnectStravaUrlData data = ((ConnectStravaScene) scene).getUrlData();
        return new AuthFlowHandler(data);
    }

    @Override
    public boolean supports(PresenterKey sceneKey) {
        Intrinsics.checkNotNullParameter(sceneKey, "sceneKey");
        return Intrinsics.areEqual(sceneKey, ConnectStravaScene.Companion.getKey());
    }
}
