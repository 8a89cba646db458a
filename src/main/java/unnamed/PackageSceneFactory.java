package unnamed;

import android.content.Context;

/**
 * Keeps no state, so one shared instance serves all callers.
 */
public final class PackageSceneFactory implements SceneFactory {
    public static final PackageSceneFactory instance = new PackageSceneFactory();

    @Override
    public ActivityLauncher createScene(Scene2<?> scene, Context context) {
        Checks.checkParameter(scene, "scene");
        Checks.checkParameter(context, "context");
        String packageName = context.getPackageName();
        Checks.checkExpression(packageName, "context.packageName");
        // The launcher is built from the app's package name alone.
        return new PackageLauncher(packageName);
    }

    @Override
    public boolean isSupportedScene(PresenterKey sceneKey) {
        Checks.checkParameter(sceneKey, "sceneKey");
        // Only the returned-events scene is supported; any other key gives false.
        return Checks.areEqual(sceneKey, ReturnedEventsPresenter.Companion.getSceneKey());
    }
}
