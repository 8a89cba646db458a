/*
 * Wraps an inflated view through SettingsBinding and exposes its retry button clicks and toolbar
 * navigation clicks as Rx observables. The disposable slot is kept by DisposableHost's default
 * implementation.
 */
package unnamed;

import com.jakewharton.rxbinding3.appcompat.RxToolbar;

import android.view.View;

import androidx.appcompat.widget.AppCompatButton;
import androidx.appcompat.widget.Toolbar;
import kotlin.jvm.internal.Intrinsics;
import kotlin.Unit;
import io.reactivex.Observable;
import com.jakewharton.rxbinding3.view.RxView;

public final class ErrorStateView implements ErrorStateViewContract, DisposableHost {

    public final View view;

    public SettingsBinding binding;

    public ErrorStateView(View view) {
        Intrinsics.checkNotNullParameter(view, "view");
        this.view = view;

        // Bound once here; later calls reuse this binding rather than looking the views up again.
        SettingsBinding bind = SettingsBinding.bind(getView());
        Intrinsics.checkNotNullExpressionValue(bind, "bind(view)");
        binding = bind;
    }

    @Override
    public void setDisposable(DisposableHandle handle) {
        // Both disposable accessors defer to DisposableHost.DefaultImpls, passing this instance.
        DisposableHost.DefaultImpls.setDisposable(this, handle);
    }

    @Override
    public DisposableHandle getDisposable() {
        return DisposableHost.DefaultImpls.getDisposable(this);
    }

    @Override
    public View getView() {
        return view;
    }

    @Override
    public Observable<Unit> getClickEvents() {
        AppCompatButton retryButton = binding.button;
        Intrinsics.checkNotNullExpressionValue(retryButton, "binding.button");
        // Each call returns a new clicks observable over the same button.
        return RxView.clicks(retryButton);
    }

    @Override
    public Observable<Unit> getUpClicks() {
        Toolbar toolbar = binding.toolbar;
        Intrinsics.checkNotNullExpressionValue(toolbar, "binding.toolbar");
        // Emits when the toolbar's navigation icon is tapped.
        return RxToolbar.navigationClicks(toolbar);
    }
}
