/*
 * Scene factory that recognises only RowingTogetherVisualisationPresenter and creates its view
 * holder. createHolder throws IllegalStateException for any other presenter, so call matches
 * first.
 */
package unnamed;

import android.view.ViewGroup;

import pelsanor.connect.rowingtogether.ui.RowingTogetherVisualisationView;
import kotlin.jvm.internal.Intrinsics;
import kotlin.collections.CollectionsKt;
import kotlin.jvm.internal.Reflection;

public final class RowingTogetherSceneFactory implements SceneViewControllerFactory {
    /**
     * Holds no state, so one shared instance serves all callers.
     */
    public static final RowingTogetherSceneFactory instance = new RowingTogetherSceneFactory();

    @Override
    public ViewHolder2 createHolder(ViewPresenter<?> sceneController, ViewGroup parent) {
        Intrinsics.checkNotNullParameter(sceneController, "scene");
        Intrinsics.checkNotNullParameter(parent, "parent");
        if (sceneController instanceof RowingTogetherVisualisationPresenter) {
            // Inflates the rowing-together layout and casts the result, so that layout's root must
            // be a RowingTogetherVisualisationView.
            return new RowingTogetherVisualisationViewHolder((RowingTogetherVisualisationView) ViewInflaterKt.inflateView(parent, LayoutIds.rowingTogetherVisualisation, false));
        } else {
            String message = Intrinsics.stringPlus("Not supported: ", sceneController);
            throw new IllegalStateException(message.toString());
        }
    }

    @Override
    public boolean matches(ViewPresenter<?> sceneController) {
        Intrinsics.checkNotNullParameter(sceneController, "scene");
        // Compares the exact runtime class against a one-item list. A subclass of the presenter
        // therefore does not match here, even though the instanceof test in createHolder would
        // accept it.
        return CollectionsKt.contains(CollectionsKt.listOf(Reflection.getOrCreateKotlinClass(RowingTogetherVisualisationPresenter.class)), Reflection.getOrCreateKotlinClass(sceneController.getClass()));
    }
}
