/*
 * Turns a scene presenter into its view holder by asking three shared scene view factories in a
 * fixed order; the first that supports the scene builds the view.
 */
package unnamed;

import android.view.ViewGroup;
import kotlin.jvm.internal.Intrinsics;

public final class DeviceSceneViewFactory implements SceneViewControllerFactory {
    /**
     * The factory keeps no state, so one shared instance serves every caller.
     */
    public static final DeviceSceneViewFactory INSTANCE = new DeviceSceneViewFactory();

    @Override
    public ViewHolder2 createHolder(final ViewPresenter<?> viewPresenter, final ViewGroup viewGroup) {
        // A null argument fails with NullPointerException naming the parameter as scene or parent.
        Intrinsics.checkNotNullParameter(viewPresenter, "scene");
        Intrinsics.checkNotNullParameter(viewGroup, "parent");
        HeaderSceneViewFactory headerFactory = HeaderSceneViewFactory.INSTANCE;
        // Order matters only when more than one factory supports a scene: header wins over list,
        // and list over detail.
        if (headerFactory.supports(viewPresenter)) {
            return headerFactory.createView(viewPresenter, viewGroup);
        }
        ListSceneViewFactory listFactory = ListSceneViewFactory.INSTANCE;
        if (listFactory.supports(viewPresenter)) {
            return listFactory.createView(viewPresenter, viewGroup);
        }
        DetailSceneViewFactory detailFactory = DetailSceneViewFactory.INSTANCE;
        if (!detailFactory.supports(viewPresenter)) {
            // Any other scene fails with an IllegalStateException naming it.
            throw new IllegalStateException((new StringBuilder()).append("Unknown scene: ").append(viewPresenter).toString().toString());
        }
        return detailFactory.createView(viewPresenter, viewGroup);
    }

    @Override
    public boolean matches(final ViewPresenter<?> viewPresenter) {
        Intrinsics.checkNotNullParameter(viewPresenter, "scene");
        boolean supported;
        // Accepts a scene that any of the three factories supports, or one of three presenter
        // types checked by class; createHolder asks only the factories.
        if (HeaderSceneViewFactory.INSTANCE.supports(viewPresenter)) {
            supported = true;
        } else if (ListSceneViewFactory.INSTANCE.supports(viewPresenter)) {
            supported = true;
        } else if (DetailSceneViewFactory.INSTANCE.supports(viewPresenter)) {
            supported = true;
        } else if (viewPresenter instanceof DeviceDetailsPresenter) {
            supported = true;
        } else if (viewPresenter instanceof GenericScene) {
            supported = true;
        } else if (viewPresenter instanceof SummaryScene) {
            supported = true;
        } else {
            supported = false;
        }

        return supported;
    }

}
