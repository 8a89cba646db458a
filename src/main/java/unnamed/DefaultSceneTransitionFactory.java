/*
 * Chooses how the view of an incoming scene enters the container. Every pair of scenes is
 * accepted. createTransition picks a ViewReplacer or a ViewAdder from the transition direction,
 * and hands either one a factory that, given the parent ViewGroup, asks the
 * SceneViewControllerFactory for the new scene's holder.
 */
package unnamed;

import android.view.ViewGroup;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;
import kotlin.jvm.functions.Function1;

public final class DefaultSceneTransitionFactory implements SceneTransitionFactory {
    public final SceneViewControllerFactory viewControllerFactory;

    public DefaultSceneTransitionFactory(SceneViewControllerFactory viewControllerFactory) {
        Intrinsics.checkNotNullParameter(viewControllerFactory, "viewControllerFactory");
        this.viewControllerFactory = viewControllerFactory;
    }

    /**
     * Static accessor through which the local factory classes below reach the enclosing instance's
     * field.
     */
    public static final SceneViewControllerFactory getViewControllerFactory(DefaultSceneTransitionFactory factory) {
        return factory.viewControllerFactory;
    }

    @Override
    public boolean canTransition(ViewPresenter<?> previousScene, ViewPresenter<?> newScene, TransitionData transitionData) {
        Intrinsics.checkNotNullParameter(previousScene, "previousScene");
        Intrinsics.checkNotNullParameter(newScene, "newScene");
        // Accepts every transition; transitionData is not consulted.
        return true;
    }

    @Override
    public AnimatedViewContainer createTransition(ViewPresenter<?> previousScene, final ViewPresenter<?> newScene, TransitionData transitionData) {
        Intrinsics.checkNotNullParameter(previousScene, "previousScene");
        Intrinsics.checkNotNullParameter(newScene, "newScene");
        // Both local factories build the holder for newScene only; neither creates a view for the
        // previous scene.
        final class FirstViewFactory extends Lambda<ViewHolder2> implements Function1<ViewGroup, ViewHolder2> {
            public FirstViewFactory() {
                super(1);
            }

            @Override
            public final ViewHolder2 invoke(ViewGroup parent) {
                Intrinsics.checkNotNullParameter(parent, "parent");
                return DefaultSceneTransitionFactory.getViewControllerFactory(DefaultSceneTransitionFactory.this).createHolder(newScene, parent);
            }
        }

        final class SecondViewFactory extends Lambda<ViewHolder2> implements Function1<ViewGroup, ViewHolder2> {
            public SecondViewFactory() {
                super(1);
            }

            @Override
            public final ViewHolder2 invoke(ViewGroup parent) {
                Intrinsics.checkNotNullParameter(parent, "parent");
                return DefaultSceneTransitionFactory.getViewControllerFactory(DefaultSceneTransitionFactory.this).createHolder(newScene, parent);
            }
        }

        // Only an isBackwards() of true selects ViewAdder. A null transitionData or a false
        // isBackwards() returns ViewReplacer, so a forward move gets a replacement.
        if (!Intrinsics.areEqual(transitionData != null ? Boolean.valueOf(transitionData.isBackwards()) : null, Boolean.TRUE)) {
            return new ViewReplacer(new SecondViewFactory());
        }
        return new ViewAdder(new FirstViewFactory());
    }
}
