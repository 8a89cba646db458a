package unnamed;

import android.view.ViewGroup;

import androidx.appcompat.widget.Toolbar;

import pelsanor.connect.authentication.register.registeremail.RegisterEmailPanelView;

public final class RegisterEmailScreen implements DisposableHost, RegisterEmailView {
    public final ViewGroup root;

    public RegisterEmailScreen(ViewGroup view) {
        NullChecks.checkParameter(view, "view");
        this.root = view;
    }

    @Override
    public void bindDisposables(DisposableHandle disposables) {
        DisposableHost.DefaultImpls.bindDisposables(this, disposables);
    }

    @Override
    public ViewGroup getView() {
        return this.root;
    }

    @Override
    public DisposableHandle getDisposables() {
        return DisposableHost.DefaultImpls.getDisposables(this);
    }

    @Override
    public void setEmail(EmailAddress address) {
        ((RegisterEmailPanelView) getView().findViewById(LoadingIds.registerEmailPanel)).setEmail(address);
    }

    @Override
    public EventStream<EmailAddress> getContinueClicks() {
        ViewGroup view = this.getView();
        RegisterEmailPanelView registerEmailPanelView = (RegisterEmailPanelView) view.findViewById(LoadingIds.registerEmailPanel);
        return registerEmailPanelView.getContinueClicks();
    }

    @Override
    public EventStream<VoidResult> getLoginClicks() {
        ViewGroup view = this.getView();
        RegisterEmailPanelView registerEmailPanelView = (RegisterEmailPanelView) view.findViewById(LoadingIds.registerEmailPanel);
        return registerEmailPanelView.getLoginWithExistingAccountClicks();
    }

    @Override
    public EventStream<VoidResult> getUpClicks() {
        Toolbar toolbar = (Toolbar) this.getView().findViewById(LoadingIds.toolbar);
        NullChecks.checkValue(toolbar, "view.toolbar");
        return ToolbarClicks.navigationClicks(toolbar);
    }
}
