/*
 * Binds the register-email screen to its presenter by wrapping a root ViewGroup and routing calls
 * to views found inside it. Showing the email and the continue and login click streams go to the
 * registerEmailPanel child. The up-navigation stream comes from the toolbar's navigation clicks.
 * Disposable storage is delegated to the DisposableHost default implementation, so this class
 * holds only the root view.
 */
package unnamed;

import com.jakewharton.rxbinding3.appcompat.RxToolbar;

import android.view.ViewGroup;

import androidx.appcompat.widget.Toolbar;

import pelsanor.connect.authentication.register.registeremail.RegisterEmailPanelView;
import kotlin.jvm.internal.Intrinsics;
import kotlin.Unit;
import io.reactivex.Observable;

public final class RegisterEmailScreen implements DisposableHost, RegisterEmailView {
    public final ViewGroup root;

    public RegisterEmailScreen(ViewGroup view) {
        Intrinsics.checkNotNullParameter(view, "view");
        this.root = view;
    }

    @Override
    public void setDisposable(DisposableHandle disposables) {
        // Storage is handled by the interface's default implementation rather than by a field in
        // this class.
        DisposableHost.DefaultImpls.setDisposable(this, disposables);
    }

    @Override
    public ViewGroup getView() {
        return this.root;
    }

    @Override
    public DisposableHandle getDisposable() {
        return DisposableHost.DefaultImpls.getDisposable(this);
    }

    @Override
    public void setEmail(EmailAddress address) {
        ((RegisterEmailPanelView) getView().findViewById(R.id.registerEmailPanel)).setEmail(address);
    }

    @Override
    public Observable<EmailAddress> getContinueClicks() {
        ViewGroup view = this.getView();
        // The panel is looked up again on every call; a layout without registerEmailPanel gives
        // null, and the next line then throws NullPointerException.
        RegisterEmailPanelView registerEmailPanelView = (RegisterEmailPanelView) view.findViewById(R.id.registerEmailPanel);
        return registerEmailPanelView.getContinueClicks();
    }

    @Override
    public Observable<Unit> getLoginClicks() {
        ViewGroup view = this.getView();
        RegisterEmailPanelView registerEmailPanelView = (RegisterEmailPanelView) view.findViewById(R.id.registerEmailPanel);
        // Clicks on the panel's log-in-with-existing-account control are what the presenter sees
        // as login clicks.
        return registerEmailPanelView.getLoginWithExistingAccountClicks();
    }

    @Override
    public Observable<Unit> getUpClicks() {
        Toolbar toolbar = (Toolbar) this.getView().findViewById(R.id.toolbar);
        // Fails with an exception if the layout has no toolbar, before RxToolbar can receive null.
        Intrinsics.checkNotNullExpressionValue(toolbar, "view.toolbar");
        return RxToolbar.navigationClicks(toolbar);
    }
}
