package unnamed;

import android.view.ViewGroup;

/**
 * Creates the coach session view for the scene whose key equals sceneKey. The wrapped factory is
 * passed on to the view holder.
 */
public final class MainVisualisationViewControllerFactory implements SceneViewControllerFactory {
	public final PresenterKey sceneKey;
	public final SceneViewControllerFactory mainVisualisationViewControllerFactory;


	public MainVisualisationViewControllerFactory(PresenterKey sceneKey, SceneViewControllerFactory mainVisualisationViewControllerFactory) {
		Intrinsics.g(sceneKey, "sceneKey");
		Intrinsics.g(mainVisualisationViewControllerFactory, "mainVisualisationViewControllerFactory");
		this.sceneKey = sceneKey;
		this.mainVisualisationViewControllerFactory = mainVisualisationViewControllerFactory;
	}

	@Override  // unnamed.SceneViewControllerFactory
	public ViewHolder2 createViewController(ViewPresenter<?> scene, ViewGroup parent) {
		Intrinsics.g(scene, "scene");
		Intrinsics.g(parent, "parent");

		// supports checks only the key, so a scene with a matching key but another type fails here
		// with IllegalStateException.
		if (!(scene instanceof PresenterScene)) {
			throw new IllegalStateException(("Not supported: " + scene).toString());
		}

		return new CoachSessionViewHolder(ViewInflaterKt.inflate(parent, R.layout.coach_session, false, 2, null), mainVisualisationViewControllerFactory);
	}

	@Override  // unnamed.SceneViewControllerFactory
	public boolean supports(ViewPresenter<?> scene) {
		Intrinsics.g(scene, "scene");

		return Intrinsics.c(scene.getKey(), sceneKey);
	}
}
