package unnamed;

import android.view.View;
import android.view.ViewGroup;

import androidx.appcompat.widget.Toolbar;

import pelsanor.connect.authentication.register.registerpassword.RegisterPasswordPanelView;

public final class PasswordScreenView implements DisposableHost, RegisterPasswordView {
    public final ViewGroup rootView;

    public PasswordScreenView(final ViewGroup view) {
        Intrinsics.g(view, "view");

        this.rootView = view;
    }

    @Override
    public void setDisposables(DisposableGroup disposables) {
        DisposableHost.DefaultImpls.setDisposables(this, disposables);
    }

    @Override
    public ViewGroup getView() {
        return this.rootView;
    }

    @Override
    public DisposableGroup getDisposables() {
        return DisposableHost.DefaultImpls.getDisposables(this);
    }

    @Override
    public Observable2<Password> getContinueClicks() {
        final View firstView = getView().findViewById(ViewIds.continue_button);
        final RegisterPasswordPanelView registerView = (RegisterPasswordPanelView) firstView;
        return registerView.getContinueClicks();
    }

    @Override
    public Observable2<VoidResult> getUpClicks() {
        final View firstView = getView().findViewById(ViewIds.toolbar);
        final Toolbar toolbar = (Toolbar) firstView;
        Intrinsics.f(toolbar, "view.toolbar");
        return ToolbarClicks.navigationClicks(toolbar);
    }
}
