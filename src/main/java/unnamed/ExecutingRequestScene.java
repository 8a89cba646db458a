/*
 * Shows a scene for a running asynchronous operation and sends the operation's outcome to a
 * ResultListener. On error, the screen is replaced by one built from the failed-scene factory, and
 * its actions report onCancel. On success, the result goes straight to onSuccess; when deferResult
 * is set, it is first shown in a ResultScene that reports it later. The inner callbacks read the
 * outer fields through the static access$ methods.
 */
package unnamed;

import kotlin.reflect.KClass;

import kotlin.jvm.internal.Intrinsics;
import java.util.Collections;
import java.util.List;

public final class ExecutingRequestScene<Result, Error> extends BaseScene {
    public interface ResultListener<Result> {
        void onSuccess(Result result);

        void onCancel();
    }

    public final AsyncOperation<Result, Error> executingSceneFactory;
    public final FailedSceneFactory<Error> failedSceneFactory;
    public final ResultListener<Result> listener;
    public final boolean deferResult;

    /**
     * Each dependency is null-checked up front, so a missing one fails at construction.
     */
    public ExecutingRequestScene(AsyncOperation<Result, Error> executingRequestSceneFactory, FailedSceneFactory<Error> executionFailedSceneFactory, ResultListener<Result> listener, boolean deferResult) {
        super(null);
        Intrinsics.checkNotNullParameter(executingRequestSceneFactory, "executingRequestSceneFactory");
        Intrinsics.checkNotNullParameter(executionFailedSceneFactory, "executionFailedSceneFactory");
        Intrinsics.checkNotNullParameter(listener, "listener");
        this.executingSceneFactory = executingRequestSceneFactory;
        this.failedSceneFactory = executionFailedSceneFactory;
        this.listener = listener;
        this.deferResult = deferResult;
    }

    @Override
    public List<ViewPresenter<? extends SceneState>> initialScenes() {
        // The operation starts here, so each call starts it again; the value it returns is cast
        // unchecked to a scene presenter.
        return Collections.singletonList((ViewPresenter<? extends SceneState>) (ViewPresenter) this.executingSceneFactory.execute(new RequestCallback()));
    }

    @Override
    public ViewPresenter<? extends SceneState> createScene(KClass<? extends ViewPresenter<?>> sceneClass, OptionSelectListener optionListener) {
        Intrinsics.checkNotNullParameter(sceneClass, "sceneClass");
        // This scene never builds scenes by class; any request fails with IllegalStateException.
        throw new IllegalStateException("Not supported".toString());
    }

    /**
     * Static accessor the inner callback classes use to read the outer field.
     */
    public static final FailedSceneFactory access$getFailedSceneFactory$p(ExecutingRequestScene scene) {
        return scene.failedSceneFactory;
    }

    public static final ResultListener access$getListener$p(ExecutingRequestScene scene) {
        return scene.listener;
    }

    public static final boolean access$isDeferResult$p(ExecutingRequestScene scene) {
        return scene.deferResult;
    }

    /**
     * Passed to a ResultScene only when results are deferred; it forwards the shown value to the
     * listener's onSuccess.
     */
    public final class ResultCallback implements ResultScene.Callback<Result> {
        @Override
        public void onValue(Result value) {
            ExecutingRequestScene.access$getListener$p(ExecutingRequestScene.this).onSuccess(value);
        }
    }

    public final class RequestCallback implements RequestScene.Listener<Result, Error> {
        @Override
        public void onError(Error error) {
            ExecutingRequestScene<Result, Error> scene = ExecutingRequestScene.this;
            // The failed scene gets a SceneCallback, so leaving it reports through the listener's
            // onCancel.
            scene.replaceScene(ExecutingRequestScene.access$getFailedSceneFactory$p(scene).create(error, new SceneCallback()));
        }

        @Override
        public void onSuccess(Result result) {
            // With deferResult set, a value is first shown in a ResultScene and reaches onSuccess
            // only through ResultCallback.
            if(ExecutingRequestScene.access$isDeferResult$p(ExecutingRequestScene.this)) {
                ExecutingRequestScene.this.replaceScene(new ResultScene<>(result, new ResultCallback()));
            } else {
                ExecutingRequestScene.access$getListener$p(ExecutingRequestScene.this).onSuccess(result);
            }
        }
    }

    public final class SceneCallback implements ExecutionFailedScene.Listener {
        @Override
        public void onBack() {
            ExecutingRequestScene.access$getListener$p(ExecutingRequestScene.this).onCancel();
        }

        @Override
        public void onRetry() {
            ExecutingRequestScene.access$getListener$p(ExecutingRequestScene.this).onCancel();
        }
    }

}
