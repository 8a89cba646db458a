/*
 * A singleton factory that claims scenes whose key equals TrackingPreferencesScene's key and wraps
 * the inflated trackingPreferencesScene layout in a TrackingPreferencesView.
 */
package unnamed;

import android.view.View;
import android.view.ViewGroup;
import kotlin.jvm.internal.Intrinsics;

public final class SetupScheduleSceneViewFactory implements SceneViewControllerFactory {
    public final static SetupScheduleSceneViewFactory INSTANCE = new SetupScheduleSceneViewFactory();

    @Override
    public ViewHolder2 createHolder(ViewPresenter<?> scene, ViewGroup parent) {
        Intrinsics.checkNotNullParameter(scene, "scene");
        Intrinsics.checkNotNullParameter(parent, "parent");
        View view = ViewInflaterKt.inflateView(parent, R.layout.trackingPreferencesScene, false);
        return new TrackingPreferencesView(view);
    }

    @Override
    public boolean matches(ViewPresenter<?> scene) {
        Intrinsics.checkNotNullParameter(scene, "scene");
        // areEqual is a null-safe equals, so a freshly created key matches by value, not by
        // identity.
        return Intrinsics.areEqual(scene.getKey(), TrackingPreferencesScene.KeyFactory.createKey());
    }
}
