/*
 * Builds the training session scene's view and recognises that scene by its key; the compact flag,
 * fixed at construction, decides which layout and controller every view from this factory gets.
 */
package unnamed;

import android.view.ViewGroup;
import kotlin.jvm.internal.Intrinsics;

public final class TrainingSessionSceneViewFactory implements SceneViewControllerFactory {
    public final boolean compact;

    public TrainingSessionSceneViewFactory(boolean compact) {
        super();
        this.compact = compact;
    }

    @Override // unnamed.SceneViewControllerFactory
    public ViewHolder2 createHolder(ViewPresenter<?> scene, ViewGroup parent) {
        Intrinsics.checkNotNullParameter(scene, "scene");
        Intrinsics.checkNotNullParameter(parent, "parent");
        // When compact is true, the result is the basic layout in a plain host; when it is false,
        // the result is the full layout, whose controller also gets a SceneViewFactory on the same
        // parent.
        return compact
                ? new BasicSessionHost(ViewInflaterKt.inflate(parent, R.layout.training_session_basic, false))
                : new PremiumSessionController(ViewInflaterKt.inflate(parent, R.layout.training_session, false), new SceneViewFactory(parent));
    }

    @Override // unnamed.SceneViewControllerFactory
    public boolean matches(ViewPresenter<?> scene) {
        Intrinsics.checkNotNullParameter(scene, "scene");
        return Intrinsics.areEqual(scene.getKey(), TrainingSessionPresenter.Factory.getDefaultKey());
    }
}
