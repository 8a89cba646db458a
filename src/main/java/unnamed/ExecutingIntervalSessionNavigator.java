/*
 * Runs the scene flow of an interval session that is already executing. Its first and only initial
 * scene is the big-tablet scene when featureSplits reports a large screen, and the basic scene
 * otherwise. Each scene gets its own inner listener. Both listeners report completion to
 * NavigatorListener and push a select-data-type scene when a data view is picked; that scene's
 * back callback returns through navigateBack. Destruction cancels the coroutine scope and disposes
 * the session manager before the base teardown. createScene always throws, so other scenes come
 * only from initialScenes and pushScene.
 */
package unnamed;

import kotlin.reflect.KClass;

import java.util.List;

import pelsanor.connect.sessions.basicsession.BasicSessionScene;
import pelsanor.connect.sessions.bigtablet.SessionScene;
import kotlinx.coroutines.CoroutineScope;
import kotlinx.coroutines.CoroutineScopeKt;
import kotlin.jvm.internal.Intrinsics;
import kotlin.collections.CollectionsKt;

public final class ExecutingIntervalSessionNavigator extends BaseScene {

    /**
     * Disposed in onDestroy, so it must not be used after the navigator is destroyed.
     */
    public final ErgWorkoutSession intervalSessionManager;
    public final FeatureSplits featureSplits;
    public final BasicSessionSceneFactory intervalSessionSceneFactory;
    public final SessionTransformer bigTabletSceneFactory;
    public final SelectDataTypeSceneFactory selectDataTypeSceneFactory;
    public final NavigatorListener listener;
    /**
     * Cancelled in onDestroy; coroutines launched on it stop when the navigator goes away.
     */
    public final CoroutineScope scope;

    public ExecutingIntervalSessionNavigator(
            ErgWorkoutSession intervalSessionManager,
            FeatureSplits featureSplits,
            BasicSessionSceneFactory intervalSessionSceneFactory,
            SessionTransformer bigTabletIntervalSessionSceneFactory,
            SelectDataTypeSceneFactory selectDataTypeSceneFactory,
            NavigatorListener listener,
            CoroutineScope scope
    ) {

        super(null);
        Intrinsics.checkNotNullParameter(intervalSessionManager, "intervalSessionManager");
        Intrinsics.checkNotNullParameter(featureSplits, "featureSplits");
        Intrinsics.checkNotNullParameter(intervalSessionSceneFactory, "intervalSessionSceneFactory");
        Intrinsics.checkNotNullParameter(bigTabletIntervalSessionSceneFactory, "bigTabletIntervalSessionSceneFactory");
        Intrinsics.checkNotNullParameter(selectDataTypeSceneFactory, "selectDataTypeSceneFactory");
        Intrinsics.checkNotNullParameter(listener, "listener");
        Intrinsics.checkNotNullParameter(scope, "scope");
        this.intervalSessionManager = intervalSessionManager;
        this.featureSplits = featureSplits;
        this.intervalSessionSceneFactory = intervalSessionSceneFactory;
        this.bigTabletSceneFactory = bigTabletIntervalSessionSceneFactory;
        this.selectDataTypeSceneFactory = selectDataTypeSceneFactory;
        this.listener = listener;
        this.scope = scope;
    }

    // Static accessors used by the inner listeners.
    public static final NavigatorListener getListener(ExecutingIntervalSessionNavigator navigator) {
        return navigator.listener;
    }

    public static final SelectDataTypeSceneFactory getSelectDataTypeSceneFactory(ExecutingIntervalSessionNavigator navigator) {
        return navigator.selectDataTypeSceneFactory;
    }

    @Override
    public List<ViewPresenter<? extends SceneState>> initialScenes() {
        // The screen-size check runs each time this is called, and the returned list always holds
        // exactly one scene.
        return CollectionsKt.listOf(featureSplits.isLargeScreen() ?
        bigTabletSceneFactory.transform(new BigTabletSessionListener()) :
        intervalSessionSceneFactory.createSession(new BasicSessionListener()));
    }

    @Override
    public void onDestroy() {

        // Teardown order: the scope is cancelled first, the session manager is disposed next, and
        // the base class's onDestroy runs last.
        CoroutineScopeKt.cancel(scope, "Navigator was destroyed.", null);
         intervalSessionManager.dispose();

        super.onDestroy();
    }

    @Override
    public ViewPresenter<? extends SceneState> createScene(KClass<? extends ViewPresenter<?>> sceneClass, OptionSelectListener optionSelectListener) {
        Intrinsics.checkNotNullParameter(sceneClass, "sceneClass");
        // A null sceneClass fails the parameter check first; any other class reaches this throw.
        throw new IllegalStateException("Not supported".toString());
    }

    public final class BasicSessionListener implements BasicSessionScene.SessionActionListener{
        @Override
        public void onPrimaryClick() {

            // A primary click ends the flow through the owner's listener, while a secondary click
            // does nothing.
            getListener(ExecutingIntervalSessionNavigator.this).onComplete();
        }

        @Override
        public void onSecondaryClick() {
        }



        @Override
        public void onDataViewSelected(DataViewKey dataViewKey) {
            Intrinsics.checkNotNullParameter(dataViewKey, "dataViewKey");
            // Each selection builds a fresh SelectDataTypeListener and pushes the new scene on top
            // of the session scene.
            pushScene(getSelectDataTypeSceneFactory(ExecutingIntervalSessionNavigator.this).create(
                    dataViewKey,
                    new SelectDataTypeListener()));

        }
    }

    public final class BigTabletSessionListener implements SessionScene.SessionSceneListener {
        @Override
        public void onReset() {

        }

        @Override
        public void onFinished() {

            // Only onFinished ends the flow; onReset is a no-op.
            getListener(ExecutingIntervalSessionNavigator.this).onComplete();
        }

        @Override
        public void onDataViewSelected(DataViewKey dataViewKey) {
            Intrinsics.checkNotNullParameter(dataViewKey, "dataViewKey");
            pushScene(getSelectDataTypeSceneFactory(ExecutingIntervalSessionNavigator.this).create(
                    dataViewKey,
                    new SelectDataTypeListener()));
        }
    }

    public final class SelectDataTypeListener implements SelectDataTypeScene.Listener {
        @Override
        public void onBack() {
            // Leaves the data-type scene that either session listener pushed.
            ExecutingIntervalSessionNavigator.this.navigateBack();
        }
    }

    /**
     * onComplete fires from the basic scene's primary click or the big-tablet scene's onFinished.
     */
    public interface NavigatorListener {
        void onComplete();
    }
}
