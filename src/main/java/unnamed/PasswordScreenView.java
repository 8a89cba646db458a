/*
 * Wraps the password registration layout and exposes its continue clicks and toolbar up clicks as
 * Rx streams. Reading and writing the disposable handle is handed to the interface's default
 * implementation.
 */
package unnamed;

import com.jakewharton.rxbinding3.appcompat.RxToolbar;

import android.view.View;
import android.view.ViewGroup;

import androidx.appcompat.widget.Toolbar;

import pelsanor.connect.authentication.register.registerpassword.RegisterPasswordPanelView;
import kotlin.jvm.internal.Intrinsics;
import kotlin.Unit;
import io.reactivex.Observable;
import io.reactivex.disposables.CompositeDisposable;

public final class PasswordScreenView implements DisposableHost, PasswordScreen {
    public final ViewGroup rootView;

    public PasswordScreenView(final ViewGroup view) {
        Intrinsics.checkNotNullParameter(view, "view");

        this.rootView = view;
    }

    @Override
    public void setDisposable(DisposableHandle disposables) {
        // Delegates to the DefaultImpls body of DisposableHost, passing this view as the receiver.
        DisposableHost.DefaultImpls.setDisposable(this, disposables);
    }

    @Override
    public ViewGroup getView() {
        return this.rootView;
    }

    @Override
    public DisposableHandle getDisposable() {
        return DisposableHost.DefaultImpls.getDisposable(this);
    }

    @Override
    public Observable<Password> getContinueClicks() {
        // The view is looked up on every call. If continue_button is missing, the call on the null
        // result throws NullPointerException, and a view of any other type fails the cast.
        final View firstView = getView().findViewById(R.id.continue_button);
        final RegisterPasswordPanelView registerView = (RegisterPasswordPanelView) firstView;
        return registerView.getContinueClicks();
    }

    @Override
    public Observable<Unit> getUpClicks() {
        final View firstView = getView().findViewById(R.id.toolbar);
        final Toolbar toolbar = (Toolbar) firstView;
        // A missing toolbar fails here with a named message instead of somewhere inside RxToolbar.
        Intrinsics.checkNotNullExpressionValue(toolbar, "view.toolbar");
        // navigationClicks emits Unit for each tap on the toolbar's navigation icon.
        return RxToolbar.navigationClicks(toolbar);
    }
}
