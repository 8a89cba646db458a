/*
 * Scene factory that handles only the ReturnedEventsPresenter key. For that key it returns a
 * launcher for the app-settings screen of the calling app's own package.
 */
package unnamed;

import android.content.Context;
import kotlin.jvm.internal.Intrinsics;

public final class PackageSceneFactory implements SceneFactory {
    public static final PackageSceneFactory instance = new PackageSceneFactory();

    @Override
    public ActivityLauncher createScene(ViewPresenter<?> scene, Context context) {
        Intrinsics.checkNotNullParameter(scene, "scene");
        Intrinsics.checkNotNullParameter(context, "context");
        String packageName = context.getPackageName();
        Intrinsics.checkNotNullExpressionValue(packageName, "context.packageName");
        return new AppSettingsLauncher(packageName);
    }

    @Override
    public boolean supports(PresenterKey sceneKey) {
        Intrinsics.checkNotNullParameter(sceneKey, "sceneKey");
        // This is an equality test against that one key, so every other key is rejected.
        return Intrinsics.areEqual(sceneKey, ReturnedEventsPresenter.Companion.getKey());
    }
}
