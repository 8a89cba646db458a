/*
 * Scene view factory contract whose default matches and createHolder delegate to SceneHelpers,
 * leaving only createViewHolder to implement.
 */
package unnamed;

import android.view.ViewGroup;
import kotlin.jvm.internal.Intrinsics;

public interface SceneViewFactory2 extends SceneViewControllerFactory {

    /** Shared implementations used by scene view factories. */
    public static final class SceneHelpers {
        public static boolean matches(SceneViewFactory2 sceneViewFactory, ViewPresenter<?> scene) {
            Intrinsics.checkNotNullParameter(scene, "scene");
            // True only when the scene equals this factory itself, via a null-safe equals, so a
            // factory serves only itself as scene.
            return Intrinsics.areEqual(scene, sceneViewFactory);
        }

        public static ViewHolder2 createHolder(SceneViewFactory2 sceneViewFactory2, ViewPresenter<?> scene, ViewGroup parent) {
            Intrinsics.checkNotNullParameter(scene, "scene");
            Intrinsics.checkNotNullParameter(parent, "parent");
            // The scene is only null-checked, not used; the holder comes from createViewHolder on
            // the parent.
            return sceneViewFactory2.createViewHolder(parent);
        }
    }

    ViewHolder2 createViewHolder(ViewGroup viewGroup);

    @Override
    default boolean matches(ViewPresenter<?> scene) {
        return SceneHelpers.matches(this, scene);
    }

    @Override
    default ViewHolder2 createHolder(ViewPresenter<?> scene, ViewGroup parent) {
        return SceneHelpers.createHolder(this, scene, parent);
    }
}
