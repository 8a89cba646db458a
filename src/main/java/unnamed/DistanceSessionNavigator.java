/*
 * Drives navigation for a distance session. initialScenes builds one starting scene, choosing the
 * factory by whether the device reports a large screen, and hands it callbacks that are inner
 * classes of this navigator. Both callback sets tell the NavigationListener when the session
 * completes. Both also push a data-type selection scene when a data view is picked; that scene's
 * back action calls navigateBack. onDestroy cancels the coroutine scope and stops the session
 * manager before the base teardown.
 */
package unnamed;

import kotlin.reflect.KClass;

import java.util.List;

import pelsanor.connect.sessions.basicsession.BasicSessionScene;
import pelsanor.connect.sessions.bigtablet.SessionScene;
import kotlin.jvm.internal.Intrinsics;
import kotlin.collections.CollectionsKt;
import kotlin.NoWhenBranchMatchedException;
import kotlinx.coroutines.CoroutineScopeKt;
import kotlinx.coroutines.CoroutineScope;

public final class DistanceSessionNavigator extends BaseScene {

	public final FeatureSplits featureSplits;
	public final FinishEventSource distanceSessionManager;
	public final BasicSessionSceneFactory distanceSessionSceneFactory;
	public final SessionTransformer bigTabletDistanceSessionSceneFactory;
	public final SelectDataTypeSceneFactory selectDataTypeSceneFactory;
	public final NavigationListener listener;

	/**
	 * Owned by the navigator: it is cancelled in onDestroy.
	 */
	public final CoroutineScope scope;

	public DistanceSessionNavigator(
			FeatureSplits featureSplits,
			FinishEventSource distanceSessionManager,
			BasicSessionSceneFactory distanceSessionSceneFactory,
			SessionTransformer bigTabletDistanceSessionSceneFactory,
			SelectDataTypeSceneFactory selectDataTypeSceneFactory, NavigationListener listener,
			CoroutineScope scope) {
		super(null);
		Intrinsics.checkNotNullParameter(featureSplits, "featureSplits");
		Intrinsics.checkNotNullParameter(distanceSessionManager, "distanceSessionManager");
		Intrinsics.checkNotNullParameter(distanceSessionSceneFactory, "distanceSessionSceneFactory");
		Intrinsics.checkNotNullParameter(bigTabletDistanceSessionSceneFactory, "bigTabletDistanceSessionSceneFactory");
		Intrinsics.checkNotNullParameter(selectDataTypeSceneFactory, "selectDataTypeSceneFactory");
		Intrinsics.checkNotNullParameter(listener, "listener");
		Intrinsics.checkNotNullParameter(scope, "scope");
		this.featureSplits = featureSplits;
		this.distanceSessionManager = distanceSessionManager;
		this.distanceSessionSceneFactory = distanceSessionSceneFactory;
		this.bigTabletDistanceSessionSceneFactory = bigTabletDistanceSessionSceneFactory;
		this.selectDataTypeSceneFactory = selectDataTypeSceneFactory;
		this.listener = listener;
		this.scope = scope;
	}

	/**
	 * Static accessors that the inner callback classes use to reach the listener and the selection
	 * factory of their enclosing navigator.
	 */
	public static final NavigationListener getListener(DistanceSessionNavigator navigator) {
		return navigator.listener;
	}

	public static final SelectDataTypeSceneFactory getSelectDataTypeSceneFactory(DistanceSessionNavigator navigator) {
		return navigator.selectDataTypeSceneFactory;
	}

	@Override
	public void onDestroy() {
		// The scope is cancelled and the session manager stopped before super.onDestroy runs the
		// base teardown.
		CoroutineScopeKt.cancel(this.scope, "Navigator was destroyed.", null);
		this.distanceSessionManager.stop();
		super.onDestroy();
	}

	@Override
	public List<ViewPresenter<? extends SceneState>> initialScenes() {
		// Large screens get the big-tablet scene built by the SessionTransformer, and all other
		// devices get the basic session scene.
		boolean bigTablet = this.featureSplits.isLargeScreen();
		ViewPresenter<? extends SceneState> scene;
		if (bigTablet) {
			scene = this.bigTabletDistanceSessionSceneFactory.transform(new DistanceSessionNavigator.BigTabletSessionCallbacks());
		} else {
			if (bigTablet) {
				throw new NoWhenBranchMatchedException();
			}

			scene = this.distanceSessionSceneFactory.createSession(new DistanceSessionNavigator.BasicSessionCallbacks());
		}

		// Returns a one-element list, so navigation starts with exactly one scene.
		return CollectionsKt.listOf(scene);
	}

	@Override
	public ViewPresenter<? extends SceneState> createScene(KClass<? extends ViewPresenter<?>> sceneClass, OptionSelectListener callback) {
		Intrinsics.checkNotNullParameter(sceneClass, "sceneClass");
		// Creating a scene by class is not supported. Every call throws IllegalStateException once
		// sceneClass passes the null check.
		throw new IllegalStateException("Not supported".toString());
	}

	/**
	 * Called when the session ends, either from the basic scene's primary click or from the
	 * big-tablet scene's onFinished.
	 */
	public interface NavigationListener {
		void onCompleted();
	}

	/**
	 * Given to each pushed selection scene. Its back action calls the enclosing navigator's
	 * navigateBack.
	 */
	public final class SelectionBackListener implements SelectDataTypeScene.Listener {

		@Override
		public void onBack() {
			navigateBack();
		}
	}

	/**
	 * Callbacks for the basic session scene. The primary click completes navigation, the secondary
	 * click does nothing, and picking a data view opens the selection scene.
	 */
	public final class BasicSessionCallbacks implements BasicSessionScene.SessionActionListener {

		@Override
		public void onPrimaryClick() {
			getListener(DistanceSessionNavigator.this).onCompleted();
		}

		@Override
		public void onSecondaryClick() {

		}

		@Override
		public void onDataViewSelected(DataViewKey dataViewKey) {
			Intrinsics.checkNotNullParameter(dataViewKey, "dataViewKey");
			// Builds the selection scene for the chosen key with a new back listener and hands it
			// to pushScene on the enclosing navigator.
			pushScene(getSelectDataTypeSceneFactory(DistanceSessionNavigator.this).create(dataViewKey, new SelectionBackListener()));
		}
	}

	/**
	 * Mirrors the basic callbacks for the big-tablet scene: onFinished completes navigation, and
	 * onReset does nothing.
	 */
	public final class BigTabletSessionCallbacks implements SessionScene.SessionSceneListener {

		@Override
		public void onFinished() {
			getListener(DistanceSessionNavigator.this).onCompleted();
		}

		@Override
		public void onReset() {
		}

		@Override
		public void onDataViewSelected(DataViewKey dataViewKey) {
			Intrinsics.checkNotNullParameter(dataViewKey, "dataViewKey");
			pushScene(getSelectDataTypeSceneFactory(DistanceSessionNavigator.this).create(dataViewKey, new SelectionBackListener()));
		}
	}
}
