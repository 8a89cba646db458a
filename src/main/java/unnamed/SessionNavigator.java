/*
 * Scene navigator for a timed workout session. initialScenes picks one starting scene by screen
 * size: the big-tablet factory when featureSplits reports a large screen, otherwise the basic
 * session factory, each given a listener bound to this navigator. Both listeners report a finished
 * session to the outer NavigationListener and push a data type selection scene when a data view is
 * selected. That scene's back action navigates back to the session scene. onDestroy cancels the
 * coroutine scope and stops the session manager before base teardown, and createScene rejects
 * every request.
 */
package unnamed;

import java.util.List;
import pelsanor.connect.sessions.basicsession.BasicSessionScene;
import pelsanor.connect.sessions.bigtablet.SessionScene;
import kotlin.jvm.internal.Intrinsics;
import kotlin.NoWhenBranchMatchedException;
import kotlinx.coroutines.CoroutineScopeKt;
import kotlinx.coroutines.CoroutineScope;
import kotlin.reflect.KClass;
import kotlin.collections.CollectionsKt;

/**
 * Shows the timed session scene and the data type selection scenes opened from it.
 */
public final class SessionNavigator extends BaseScene {

    public final WorkoutSession2 sessionManager;
    public final FeatureSplits featureSplits;
    public final BasicSessionSceneFactory timedSessionSceneFactory;
    public final SessionTransformer bigTabletTimedSessionSceneFactory;
    public final SelectDataTypeSceneFactory selectDataTypeSceneFactory;
    public final NavigationListener listener;

    /**
     * Cancelled in onDestroy, so any work launched in it ends with this navigator.
     */
    public final CoroutineScope scope;

    // Notified when the session scene finishes
    public interface NavigationListener {
        void onSessionEnded();
    }

    public SessionNavigator(WorkoutSession2 timedSessionManager,
                            FeatureSplits featureSplits,
                            BasicSessionSceneFactory timedSessionSceneFactory,
                            SessionTransformer bigTabletTimedSessionSceneFactory,
                            SelectDataTypeSceneFactory selectDataTypeSceneFactory,
                            NavigationListener listener,
                            CoroutineScope scope
                            ) {
        super(null);
        Intrinsics.checkNotNullParameter(timedSessionManager, "timedSessionManager");
        Intrinsics.checkNotNullParameter(featureSplits, "featureSplits");
        Intrinsics.checkNotNullParameter(timedSessionSceneFactory, "timedSessionSceneFactory");
        Intrinsics.checkNotNullParameter(bigTabletTimedSessionSceneFactory,
            "bigTabletTimedSessionSceneFactory");
        Intrinsics.checkNotNullParameter(selectDataTypeSceneFactory, "selectDataTypeSceneFactory");
        Intrinsics.checkNotNullParameter(listener, "listener");
        Intrinsics.checkNotNullParameter(scope, "scope");
        this.sessionManager = timedSessionManager;
        this.featureSplits = featureSplits;
        this.timedSessionSceneFactory = timedSessionSceneFactory;
        this.bigTabletTimedSessionSceneFactory = bigTabletTimedSessionSceneFactory;
        this.selectDataTypeSceneFactory = selectDataTypeSceneFactory;
        this.listener = listener;
        this.scope = scope;
    }

    /**
     * Static accessors used by the inner listener classes to reach the navigator's fields.
     */
    public static final NavigationListener access$getListener$p(SessionNavigator $this) {
        return $this.listener;
    }

    public static final SelectDataTypeSceneFactory access$getSelectDataTypeSceneFactory$p(SessionNavigator $this) {
        return $this.selectDataTypeSceneFactory;
    }

    @Override
    public void onDestroy() {

        // The scope is cancelled first, then the session manager is stopped, and only then does
        // the base teardown run.
        CoroutineScopeKt.cancel(this.scope, "Navigator was destroyed", null);
        this.sessionManager.stop();
        super.onDestroy();
    }

    @Override
    public List<ViewPresenter<? extends SceneState>> initialScenes() {

        // This flag alone chooses the starting scene; both factories return a ViewPresenter, so
        // the list type is the same either way.
        boolean isBigTablet = this.featureSplits.isLargeScreen();
        ViewPresenter<? extends SceneState> scene;
        if (isBigTablet) {

            scene = this.bigTabletTimedSessionSceneFactory.transform(
                    SessionNavigator.this.new BigTabletSessionListener());

        } else {

            if (isBigTablet) {
                throw new NoWhenBranchMatchedException();
            }
            scene = this.timedSessionSceneFactory.createSession(
                    SessionNavigator.this.new BasicSessionListener());
        }
        // listOf gives a one-element list, so the navigator starts with exactly one scene.
        return CollectionsKt.listOf(scene);
    }

    @Override
    public ViewPresenter<? extends SceneState> createScene(
        KClass<? extends ViewPresenter<?>> sceneClass,
        OptionSelectListener params) {

        Intrinsics.checkNotNullParameter(sceneClass, "sceneClass");
        // Any request to build a scene by class throws IllegalStateException; scenes here come
        // from initialScenes and the listeners' pushScene calls.
        throw new IllegalStateException("Not supported".toString());
    }

    /**
     * Listens for the basic session ending and transition to select datatype.
     */
    public final class BasicSessionListener implements BasicSessionScene.SessionActionListener {

        @Override
        public void onPrimaryClick() {
            // A primary click ends the session through the outer listener; a secondary click does
            // nothing.
            SessionNavigator.access$getListener$p(SessionNavigator.this).onSessionEnded();
        }

        @Override
        public void onSecondaryClick() {
        }

        @Override
        public void onDataViewSelected(DataViewKey dataViewKey) {

            Intrinsics.checkNotNullParameter(dataViewKey, "dataViewKey");
            // The selection scene is pushed above the session scene, and each push gets its own
            // new SessionEndListener.
            SessionNavigator.this.pushScene(
                SessionNavigator.access$getSelectDataTypeSceneFactory$p(SessionNavigator.this).create(
                    dataViewKey,
                    SessionNavigator.this.new SessionEndListener()));
        }
    }

    /**
     * Listen for the Big Tablet session ending and transition to select datatype.
     */
    public final class BigTabletSessionListener implements SessionScene.SessionSceneListener {

        @Override
        public void onFinished() {
            // Finishing the big-tablet session reports the end to the outer listener; a reset does
            // nothing here.
            SessionNavigator.access$getListener$p(SessionNavigator.this).onSessionEnded();
        }

        @Override
        public void onReset() {
        }

        @Override
        public void onDataViewSelected(DataViewKey dataViewKey) {

            Intrinsics.checkNotNullParameter(dataViewKey, "dataViewKey");
            // Same push as in BasicSessionListener, so both screen sizes share one data type
            // selection flow.
            SessionNavigator.this.pushScene(
            SessionNavigator.access$getSelectDataTypeSceneFactory$p(SessionNavigator.this).create(
                dataViewKey,
                SessionNavigator.this.new SessionEndListener()));
        }
    }

    /**
     * Listens for the session ending.
     */
    public final class SessionEndListener implements SelectDataTypeScene.Listener {

        @Override
        public void onBack() {
            // Leaving a data type scene returns to the session scene, not directly to the outer
            // listener.
            SessionNavigator.this.navigateBack();
        }
    }
}
