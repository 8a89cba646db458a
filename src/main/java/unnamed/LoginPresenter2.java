package unnamed;

import android.view.ViewGroup;

public final class LoginPresenter2 extends BasePresenter<Object> implements SceneViewFactory2 {
    public final EmailAddress emailAddress;
    public final Password password;
    public final Authenticator authenticator;
    public final LoginListener listener;

    public LoginPresenter2(final EmailAddress emailAddress, final Password password, final Authenticator authenticator, final LoginListener listener) {
        NullChecks.checkParameter(emailAddress, "emailAddress");
        NullChecks.checkParameter(password, "password");
        NullChecks.checkParameter(authenticator, "authenticator");
        NullChecks.checkParameter(listener, "listener");
        super(null);
        this.emailAddress = emailAddress;
        this.password = password;
        this.authenticator = authenticator;
        this.listener = listener;
    }

    public static final void onLoginResult$lambda$2$lambda$1$lambda$0(final LoginPresenter2 loginPresenter2, final LoadState loadState) {
        NullChecks.checkParameter(loginPresenter2, "");
        if (loadState instanceof LoadState.Failure) {
            loginPresenter2.listener.onFailure(((LoadState.Failure) loadState).getError());
        }
        else if (loadState instanceof LoadState.Success) {
            loginPresenter2.listener.onSuccess((UserProfile)((LoadState.Success)loadState).getValue());
        }
    }

    @Override
    public ViewHolder2 createViewHolder(final ViewGroup viewGroup) {
        NullChecks.checkParameter(viewGroup, "parent");
        return new ViewGroupHost((ViewGroup)ViewInflaterKt.inflateView$default(viewGroup, LayoutIds.loginView, false, 2, null));
    }

    @Override
    public boolean matches(final ViewPresenter<?> viewPresenter) {
        return SceneViewFactory2.DefaultImpls.matches(this, viewPresenter);
    }

    @Override
    public ViewHolder2 createHolder(final ViewPresenter<?> viewPresenter, final ViewGroup viewGroup) {
        return SceneViewFactory2.DefaultImpls.createHolder(this, viewPresenter, viewGroup);
    }

    @Override
    public void onStart() {
        super.onStart();
        final DisposableBag disposables = this.getDisposables();
        final Cancellable subscribe = this.authenticator.login(this.emailAddress, this.password).observeOn(MainThreadSchedulers.mainThread()).subscribe(loadState -> onLoginResult$lambda$2$lambda$1$lambda$0(this, loadState));
        NullChecks.checkExpression(subscribe, "authenticator.login(emai\u2026          }\n            }");
        DisposableExtensions.plusAssign(disposables, subscribe);
    }

    public interface LoginListener
    {
        void onSuccess(final UserProfile p0);

        void onFailure(final HttpError p0);
    }
}
