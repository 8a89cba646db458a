package unnamed;

import android.view.ViewGroup;

import pelsanor.connect.rowingtogether.ui.RowingTogetherVisualisationView;

public final class RowingTogetherSceneFactory implements SceneViewControllerFactory {
    public static final RowingTogetherSceneFactory instance = new RowingTogetherSceneFactory();

    @Override
    public ViewHolder2 createView(ViewPresenter<?> sceneController, ViewGroup parent) {
        Intrinsics.checkNotNullParameter(sceneController, "scene");
        Intrinsics.checkNotNullParameter(parent, "parent");
        if (sceneController instanceof RowingTogetherVisualisationPresenter) {
            return new RowingTogetherVisualisationViewHolder((RowingTogetherVisualisationView) ViewInflaterKt.inflateView(parent, LayoutIds.rowingTogetherVisualisation, false, 2, null));
        } else {
            String message = Intrinsics.stringPlus("Not supported: ", sceneController);
            throw new IllegalStateException(message.toString());
        }
    }

    @Override
    public boolean supports(ViewPresenter<?> sceneController) {
        Intrinsics.checkNotNullParameter(sceneController, "scene");
        return CollectionExtensions.contains(CollectionsKt.listOf(Reflection.getOrCreateKotlinClass(RowingTogetherVisualisationPresenter.class)), Reflection.getOrCreateKotlinClass(sceneController.getClass()));
    }
}
