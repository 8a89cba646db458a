/*
 * Drives a small scene flow for one user: it starts on a single WelcomePresenter, and its
 * listeners either push a PagePresenter or end the flow by passing the user's id to the result
 * listener. The inner listener classes are non-static, so each one reads user, component and
 * listener from the router that created it.
 */
package unnamed;

import kotlin.reflect.KClass;

import java.util.Collections;
import java.util.List;

import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Reflection;

public final class SceneRouter extends BaseScene {

    public final UserProfile user;

    public final UnassignedWorkoutPair component;

    public final ResultListener listener;

    public SceneRouter(UserProfile user, UnassignedWorkoutPair component, ResultListener listener) {
        super(null);
        Intrinsics.checkNotNullParameter(user, "user");
        Intrinsics.checkNotNullParameter(component, "component");
        Intrinsics.checkNotNullParameter(listener, "listener");
        this.user = user;
        this.component = component;
        this.listener = listener;
    }

    @Override
    public List<ViewPresenter<? extends SceneState>> initialScenes() {
        // The flow always opens on the welcome scene, and a fresh SceneEventListener routes its
        // callbacks back to this router.
        return Collections.singletonList(new WelcomePresenter(this.user, this.component, new SceneEventListener()));
    }

    @Override
    public ViewPresenter<? extends SceneState> createScene(KClass<? extends ViewPresenter<?>> sceneClass, OptionSelectListener optionSelectListener) {
        Intrinsics.checkNotNullParameter(sceneClass, "sceneClass");
        // Only the welcome scene can be recreated by class; any other class, PagePresenter
        // included, reaches the throw below.
        if (Intrinsics.areEqual(sceneClass, Reflection.getOrCreateKotlinClass(WelcomePresenter.class))) {
            return new WelcomePresenter(this.user, this.component, new SceneEventListener());
        }
        throw new IllegalStateException(Intrinsics.stringPlus("Unknown scene ", sceneClass).toString());
    }

    public final class PageEventListener implements PagePresenter.PageListener {
        public PageEventListener() {
            Intrinsics.checkNotNullParameter(SceneRouter.this, "this$0");
        }

        @Override
        public void onCompleted() {
            SceneRouter.this.listener.onResult(SceneRouter.this.user.getUserId());
        }
    }

    public final class SceneEventListener implements WelcomePresenter.WelcomeListener {
        public SceneEventListener() {
            Intrinsics.checkNotNullParameter(SceneRouter.this, "this$0");
        }

        @Override
        public void onCountChanged(int i) {
            // The count reported by the welcome scene becomes the page scene's int argument, and
            // the pushed page reports completion through PageEventListener.
            SceneRouter.this.pushScene(new PagePresenter(SceneRouter.this.user, SceneRouter.this.component, i, new PageEventListener()));
        }

        @Override
        public void onNoAnimations() {
            // With nothing to show, the flow ends at once with the same result as a completed
            // page.
            SceneRouter.this.listener.onResult(SceneRouter.this.user.getUserId());
        }
    }

    public interface ResultListener {
        void onResult(UserId userid);
    }
}
