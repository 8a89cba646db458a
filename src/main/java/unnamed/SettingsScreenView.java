/*
 * Turns an inflated view into Rx click streams: one stream for the open-settings button and one
 * for the toolbar's navigation icon. Disposable storage goes to DisposableHost's default
 * implementation, which keeps it keyed to this instance.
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

public final class SettingsScreenView implements WorkoutUpClickSource, DisposableHost {
    public final View view;

    public SettingsScreenView(final View view) {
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
    public Observable<Unit> getUpClickEvents() {
        final View root = this.getView();
        // The button is looked up on every call, and the null check throws if the layout lacks it.
        // Each call returns a new clicks Observable.
        final Button button = (Button) root.findViewById(R.id.openSettingsButton);
        Intrinsics.checkNotNullExpressionValue(button, "view.openSettingsButton");
        return RxView.clicks(button);
    }

    @Override
    public Observable<Unit> getUpClicks() {
        final View root = this.getView();
        // Emits navigation-icon clicks from the toolbar; a layout without a toolbar fails the same
        // null check.
        final Toolbar toolbar = (Toolbar) root.findViewById(R.id.toolbar);
        Intrinsics.checkNotNullExpressionValue(toolbar, "view.toolbar");
        return RxToolbar.navigationClicks(toolbar);
    }

    @Override
    public View getView() {
        return this.view;
    }
}
