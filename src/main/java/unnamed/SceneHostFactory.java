package unnamed;

import android.view.ViewGroup;

/**
 * Creates the scene-host view holder. It applies only to PurchaseSubscriptionScene2 controllers.
 */
public final class SceneHostFactory implements TransitionFactory {

    public static final SceneHostFactory INSTANCE = new SceneHostFactory();

    @Override
    public ViewHolder2 createViewHolder(Scene2<?> controller, ViewGroup view) {
        return new SceneViewHolder(
                ViewGroupExtensions.inflate(
                        view,
                        LayoutIds.SCENE_HOST,
                        false
                )
        );
    }

    @Override
    public boolean supports(Scene2<?> controller) {
        return controller instanceof PurchaseSubscriptionScene2;
    }
}
