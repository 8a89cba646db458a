/*
 * Runs a login as soon as it starts and reports the outcome. onStart asks the authenticator to log
 * in with the held e-mail address and password, then moves the result to the main thread. It hands
 * a failure's error, or a success's profile, to the listener. Its view is only an inflated layout
 * with no inputs. The subscription joins the presenter's disposables and is released together with
 * them.
 */
package unnamed;

import android.view.ViewGroup;
import kotlin.jvm.internal.Intrinsics;
import io.reactivex.rxkotlin.DisposableKt;
import io.reactivex.disposables.CompositeDisposable;
import io.reactivex.disposables.Disposable;
import io.reactivex.android.schedulers.AndroidSchedulers;

public final class LoggingInPresenter extends BasePresenter<SceneState> implements SceneViewFactory2 {
    public final EmailAddress emailAddress;
    public final Password password;
    public final Authenticator authenticator;
    public final LoginListener listener;

    /**
     * A null argument fails here at once with an exception, rather than later inside onStart; no
     * config is passed to the base presenter.
     */
    public LoggingInPresenter(final EmailAddress emailAddress, final Password password, final Authenticator authenticator, final LoginListener listener) {
        super(null);
        Intrinsics.checkNotNullParameter(emailAddress, "emailAddress");
        Intrinsics.checkNotNullParameter(password, "password");
        Intrinsics.checkNotNullParameter(authenticator, "authenticator");
        Intrinsics.checkNotNullParameter(listener, "listener");
        this.emailAddress = emailAddress;
        this.password = password;
        this.authenticator = authenticator;
        this.listener = listener;
    }

    /**
     * Handles one login result: a result that is neither Failure nor Success is ignored, and a
     * success value is cast to UserProfile before it reaches the listener.
     */
    public static final void onLoginResult$lambda$2$lambda$1$lambda$0(final LoggingInPresenter loggingInPresenter, final Result4 loadState) {
        Intrinsics.checkNotNullParameter(loggingInPresenter, "");
        if (loadState instanceof Result4.Failure) {
            loggingInPresenter.listener.onFailure(((Result4.Failure) loadState).getError());
        }
        else if (loadState instanceof Result4.Success) {
            loggingInPresenter.listener.onSuccess((UserProfile)((Result4.Success)loadState).getValue());
        }
    }

    @Override
    public ViewHolder2 createViewHolder(final ViewGroup viewGroup) {
        Intrinsics.checkNotNullParameter(viewGroup, "parent");
        // Passing false inflates the layout without attaching it to viewGroup; the holder wraps
        // the new root.
        return new ViewGroupHost((ViewGroup)ViewInflaterKt.inflateView(viewGroup, R.layout.view_logging_in, false));
    }

    @Override
    public boolean matches(ViewPresenter<?> viewPresenter) {
        // Matching and holder creation are left to the shared scene helpers, given this presenter.
        return SceneViewFactory2.SceneHelpers.matches(this, viewPresenter);
    }

    @Override
    public ViewHolder2 createHolder(ViewPresenter<?> viewPresenter, ViewGroup viewGroup) {
        return SceneViewFactory2.SceneHelpers.createHolder(this, viewPresenter, viewGroup);
    }

    @Override
    public void onStart() {
        super.onStart();
        final CompositeDisposable disposables = this.getDisposables();
        // The login begins when the presenter starts, so each start makes a new attempt. The
        // listener is called on the main thread.
        final Disposable subscribe = this.authenticator.login(this.emailAddress, this.password).observeOn(AndroidSchedulers.mainThread()).subscribe(loadState -> onLoginResult$lambda$2$lambda$1$lambda$0(this, loadState));
        Intrinsics.checkNotNullExpressionValue(subscribe, "authenticator.login(emai\u2026          }\n            }");
        DisposableKt.plusAssign(disposables, subscribe);
    }

    /**
     * Gets exactly one call per finished login: the signed-in profile or the HTTP error.
     */
    public interface LoginListener
    {
        void onSuccess(final UserProfile p0);

        void onFailure(final HttpError p0);
    }
}
