/*
 * The navigator holds one scene, built by the factory with a ResultListener, and no other scene
 * can be requested. Each result reaches the outer listener first, and then the navigator finishes
 * itself.
 */
package unnamed;

import java.util.List;

import kotlin.collections.CollectionsKt;
import kotlin.jvm.internal.Intrinsics;
import kotlin.reflect.KClass;

/**
 * Shows the result of a finished session; the listener hears whether it was saved or discarded.
 */
public final class SessionResultNavigator extends BaseScene {
    public final SessionSummaryPresenterFactory sessionResultSceneFactory;
    public final Listener listener;

    public SessionResultNavigator(SessionSummaryPresenterFactory sessionResultSceneFactory, Listener listener) {
        super(null);
        Intrinsics.checkNotNullParameter(sessionResultSceneFactory, "sessionResultSceneFactory");
        Intrinsics.checkNotNullParameter(listener, "listener");
        this.sessionResultSceneFactory = sessionResultSceneFactory;
        this.listener = listener;
    }

    @Override
    public List<ViewPresenter<? extends SceneState>> initialScenes() {
        return CollectionsKt.listOf(this.sessionResultSceneFactory.create(new ResultListener()));
    }

    @Override
    public ViewPresenter<? extends SceneState> createScene(KClass<? extends ViewPresenter<?>> sceneClass, OptionSelectListener state) {
        Intrinsics.checkNotNullParameter(sceneClass, "sceneClass");
        // Only the initial scene exists, so a request for any scene class throws.
        throw new IllegalStateException("Not supported".toString());
    }

    public interface Listener {
        void onSaved();

        void onDismissed();
    }

    public final class ResultListener implements SessionSummaryPresenter.Listener {
        @Override
        public void onDismissed() {
            // The outer listener hears the outcome before finish runs, so it can act while the
            // navigator is still open.
            SessionResultNavigator.this.listener.onDismissed();
            SessionResultNavigator.this.finish();
        }

        @Override
        public void onSaved() {
            // The saved workout is uploaded with the others.
            EventBus.INSTANCE.post(SessionCompletedEvent.INSTANCE);
            // The event is posted before the listener and finish run, so its subscribers learn of
            // the save first.
            SessionResultNavigator.this.listener.onSaved();
            SessionResultNavigator.this.finish();
        }
    }
}
