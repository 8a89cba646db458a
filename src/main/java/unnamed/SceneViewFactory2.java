package unnamed;

import android.view.ViewGroup;

/**
 * Factory that builds a view holder for a scene inside a parent ViewGroup.
 */
public interface SceneViewFactory2 extends SceneViewControllerFactory {

    /** Shared implementations used by scene view factories. */
    public static final class SceneHelpers {
        public static boolean matches(SceneViewFactory2 sceneViewFactory, ViewPresenter<?> scene) {
            Intrinsics.g(scene, "scene");
            return Intrinsics.c(scene, sceneViewFactory);
        }

        public static ViewHolder2 createHolder(SceneViewFactory2 sceneViewFactory2, ViewPresenter<?> scene, ViewGroup parent) {
            Intrinsics.g(scene, "scene");
            Intrinsics.g(parent, "parent");
            // The scene is not passed on; the holder is built from the parent alone.
            return sceneViewFactory2.createViewHolder(parent);
        }
    }

    ViewHolder2 createViewHolder(ViewGroup viewGroup);
}
