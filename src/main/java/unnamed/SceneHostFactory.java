/*
 * createHolder inflates the SCENE_HOST layout against the given parent and wraps it in a
 * StripeCheckoutView. It never looks at the controller argument, so the choice of controller rests
 * entirely on matches.
 */
package unnamed;

import android.view.ViewGroup;

/**
 * Creates the scene-host view holder. It applies only to PurchaseStripeSubscriptionScene controllers.
 */
public final class SceneHostFactory implements SceneViewControllerFactory {

    public static final SceneHostFactory INSTANCE = new SceneHostFactory();

    @Override
    public ViewHolder2 createHolder(ViewPresenter<?> controller, ViewGroup view) {
        return new StripeCheckoutView(
                ViewInflaterKt.inflate(
                        view,
                        LayoutIds.SCENE_HOST,
                        false
                )
        );
    }

    @Override
    public boolean matches(ViewPresenter<?> controller) {
        return controller instanceof PurchaseStripeSubscriptionScene;
    }
}
