/*
 * Navigation view model for changing a password. It starts with an edit scene, and when passwords
 * are submitted it pushes a request scene built by the injected factory. The scene callbacks are
 * inner classes that reach the router's factory and listener through the static accessors.
 * Cancelling the edit scene goes straight to the listener. Cancelling the request only steps back
 * inside the router. A successful request reports onPasswordChanged.
 */
package unnamed;

import kotlin.reflect.KClass;

import java.util.List;
import kotlin.jvm.internal.Intrinsics;
import kotlin.Unit;
import kotlin.collections.CollectionsKt;

public final class EditPasswordRouter extends NavigationViewModel {

    public interface EditPasswordListener {

        void onCancel();

        void onPasswordChanged();
    }

    public final class PasswordsCallback implements EditPasswordScene.Callback {

        @Override
        public void onCancel() {
            getListener(EditPasswordRouter.this).onCancel();
        }

        @Override
        public void onPasswordsSubmitted(Passwords passwords) {
            Intrinsics.checkNotNullParameter(passwords, "passwords");
            EditPasswordRouter router = EditPasswordRouter.this;
            // A new PasswordResultCallback is made for each submission, so the outcome of each
            // request is routed back to this router.
            router.navigate(getEditPasswordFactory(router).createRequest(passwords, new PasswordResultCallback()));
        }
    }

    public final class PasswordResultCallback
            implements ExecutingRequestScene.ResultListener<Unit> {

        @Override
        public void onCancel() {
            // Only steps back inside this router; unlike cancelling the edit scene, the listener
            // is not told.
            EditPasswordRouter.this.goBack();
        }

        @Override
        public void onSuccess(Unit result) {
            Intrinsics.checkNotNullParameter(result, "result");
            getListener(EditPasswordRouter.this).onPasswordChanged();
        }
    }

    public final EditPasswordRequestFactory<Unit, HttpError> editPasswordFactory;

    public final EditPasswordListener listener;

    public EditPasswordRouter(EditPasswordRequestFactory<Unit, HttpError> executeEditPasswordRequestNavigatorFactory,
                              EditPasswordListener listener) {
        super(null);
        Intrinsics.checkNotNullParameter(executeEditPasswordRequestNavigatorFactory,
                "executeEditPasswordRequestNavigatorFactory");
        Intrinsics.checkNotNullParameter(listener, "listener");
        this.editPasswordFactory = executeEditPasswordRequestNavigatorFactory;
        this.listener = listener;
    }

    @Override
    public List<Navigator> getNavigators() {
        // The edit scene is the only initial scene, and each call builds it with a new callback.
        return CollectionsKt.listOf(new EditPasswordScene(new PasswordsCallback()));
    }

    @Override
    public Navigator createNavigator(KClass<? extends Navigator> navigatorClass, NavOptions options) {
        Intrinsics.checkNotNullParameter(navigatorClass, "navigatorClass");
        // Navigators come only from getNavigators and navigate; any request to build one by class
        // throws.
        throw new IllegalStateException("Not supported".toString());
    }

    public static final EditPasswordRequestFactory<Unit, HttpError> getEditPasswordFactory(EditPasswordRouter param) {
        return param.editPasswordFactory;
    }

    public static final EditPasswordListener getListener(EditPasswordRouter param) {
        return param.listener;
    }
}
