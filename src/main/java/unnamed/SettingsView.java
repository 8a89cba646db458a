/*
 * Binds a settings screen to its view, exposing toolbar up-navigation clicks and ask-permission
 * button clicks as observables. Storage of the disposable handle is delegated to DisposableHost's
 * default implementation.
 */
package unnamed;

import com.jakewharton.rxbinding3.appcompat.RxToolbar;

import com.jakewharton.rxbinding3.view.RxView;

import android.view.View;
import android.widget.Button;

import androidx.appcompat.widget.Toolbar;
import kotlin.jvm.internal.Intrinsics;
import kotlin.Unit;
import io.reactivex.Observable;

public final class SettingsView implements DisposableHost, SettingsScreen {
    public final View view;

    public SettingsView(View view) {
        Intrinsics.checkNotNullParameter(view, "view");
        this.view = view;
    }

    @Override
    public void setDisposable(DisposableHandle disposable) {
        DisposableHost.DefaultImpls.setDisposable(this, disposable);
    }

    @Override
    public DisposableHandle getDisposable() {
        return DisposableHost.DefaultImpls.getDisposable(this);
    }

    @Override
    public Observable<Unit> getUpClicks() {
        // The toolbar is looked up on every call, so each call builds a new observable. If the
        // toolbar is missing, the null check throws.
        Toolbar toolbar = (Toolbar) this.getView().findViewById(R.id.toolbar);
        Intrinsics.checkNotNullExpressionValue(toolbar, "view.toolbar");
        Observable<Unit> clicks = RxToolbar.navigationClicks(toolbar);
        return clicks;
    }

    @Override
    public View getView() {
        return this.view;
    }

    @Override
    public Observable<Unit> getAskPermissionClicks() {
        // Same lookup as getUpClicks, here for the button with id askPermissionButton.
        Button button = (Button) this.getView().findViewById(R.id.askPermissionButton);
        Intrinsics.checkNotNullExpressionValue(button, "view.askPermissionButton");
        Observable<Unit> clicks = RxView.clicks(button);
        return clicks;
    }
}
