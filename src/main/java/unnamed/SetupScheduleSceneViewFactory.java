package unnamed;

import android.view.View;
import android.view.ViewGroup;

/**
 * Shared instance. It handles only scenes whose key equals the TrackingPreferencesScene key and
 * inflates the tracking preferences layout.
 */
public final class SetupScheduleSceneViewFactory implements SceneViewControllerFactory {
    public final static SetupScheduleSceneViewFactory INSTANCE = new SetupScheduleSceneViewFactory();

    @Override
    public ViewHolder2 createViewHolder(ViewPresenter<?> scene, ViewGroup parent) {
        Intrinsics.g(scene, "scene");
        Intrinsics.g(parent, "parent");
        View view = ViewInflaterKt.inflate(parent, R_layout.trackingPreferencesScene, false, 2, null);
        return new TrackingPreferencesView(view);
    }

    @Override
    public boolean canHandle(ViewPresenter<?> scene) {
        Intrinsics.g(scene, "scene");
        return Intrinsics.c(scene.getKey(), TrackingPreferencesScene.factory.key());
    }
}
