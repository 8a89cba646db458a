/*
 * Scene factory bound to one PresenterKey. matches accepts a scene whose key equals sceneKey, and
 * createHolder then inflates the coach_session layout into a CoachSessionViewHolder, handing it
 * the nested factory given at construction.
 */
package unnamed;

import android.view.ViewGroup;
import kotlin.jvm.internal.Intrinsics;

public final class MainVisualisationViewControllerFactory implements SceneViewControllerFactory {
	public final PresenterKey sceneKey;
	public final SceneViewControllerFactory mainVisualisationViewControllerFactory;


	public MainVisualisationViewControllerFactory(PresenterKey sceneKey, SceneViewControllerFactory mainVisualisationViewControllerFactory) {
		Intrinsics.checkNotNullParameter(sceneKey, "sceneKey");
		Intrinsics.checkNotNullParameter(mainVisualisationViewControllerFactory, "mainVisualisationViewControllerFactory");
		this.sceneKey = sceneKey;
		this.mainVisualisationViewControllerFactory = mainVisualisationViewControllerFactory;
	}

	@Override  // unnamed.SceneViewControllerFactory
	public ViewHolder2 createHolder(ViewPresenter<?> scene, ViewGroup parent) {
		Intrinsics.checkNotNullParameter(scene, "scene");
		Intrinsics.checkNotNullParameter(parent, "parent");

		// matches checks only the key, so a scene with that key but another type passes matches
		// and then throws here, with the scene in the message.
		if (!(scene instanceof PresenterScene)) {
			throw new IllegalStateException(("Not supported: " + scene).toString());
		}

		return new CoachSessionViewHolder(ViewInflaterKt.inflate(parent, R.layout.coach_session, false), mainVisualisationViewControllerFactory);
	}

	@Override  // unnamed.SceneViewControllerFactory
	public boolean matches(ViewPresenter<?> scene) {
		Intrinsics.checkNotNullParameter(scene, "scene");

		// A scene whose key is null simply fails to match.
		return Intrinsics.areEqual(scene.getKey(), sceneKey);
	}
}
