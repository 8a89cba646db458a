package unnamed;

import android.view.ViewGroup;
import kotlin.jvm.internal.Intrinsics;

public final class SceneTransitionFactory2 implements SceneViewControllerFactory {
    public final boolean compact;

    public SceneTransitionFactory2(boolean compact) {
        super();
        this.compact = compact;
    }

    @Override // unnamed.SceneViewControllerFactory
    public ViewHolder2 createHolder(ViewPresenter<?> scene, ViewGroup parent) {
        Intrinsics.checkNotNullParameter(scene, "scene");
        Intrinsics.checkNotNullParameter(parent, "parent");
        return compact
                ? new BasicSessionController(ViewInflaterKt.inflateDefault(parent, SessionLayouts.layout_training_session_basic, false, 2, null))
                : new PremiumSessionController(ViewInflaterKt.inflateDefault(parent, SessionLayouts.layout_training_session, false, 2, null), new SceneViewFactory(parent));
    }

    @Override // unnamed.SceneViewControllerFactory
    public boolean matches(ViewPresenter<?> scene) {
        Intrinsics.checkNotNullParameter(scene, "scene");
        return Intrinsics.areEqual(scene.getKey(), SceneKeys.defaultKey());
    }
}
