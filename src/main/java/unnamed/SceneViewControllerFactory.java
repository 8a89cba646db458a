package unnamed;

import android.view.ViewGroup;

/**
 * Makes the view holder for a scene. The navigation host asks each factory whether it matches a
 * scene, and the matching one inflates the scene's view into the parent.
 */
public interface SceneViewControllerFactory {

    boolean matches(ViewPresenter<?> scene);

    ViewHolder2 createHolder(ViewPresenter<?> scene, ViewGroup parent);
}
