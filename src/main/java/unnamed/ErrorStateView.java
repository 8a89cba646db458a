package unnamed;

import android.view.View;

import androidx.appcompat.widget.AppCompatButton;
import androidx.appcompat.widget.Toolbar;

/**
 * Screen view for an error state. It exposes retry-button clicks and toolbar navigation clicks as
 * event streams for whoever subscribes.
 */
public final class ErrorStateView implements ClickEventSource2, DisposableHost {

    public final View view;

    public SettingsBinding binding;

    public ErrorStateView(View view) {
        Intrinsics.g(view, "view");
        this.view = view;

        // The binding is created once, here, from the given view. Both click getters read it, so
        // it must be set before either is called.
        SettingsBinding bind = SettingsBinding.bind(getView());
        Intrinsics.f(bind, "bind(view)");
        binding = bind;
    }

    @Override
    public void addDisposable(DisposableHandle handle) {
        DisposableHost.DefaultImpls.addDisposable(this, handle);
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
    public Observable2<VoidResult> getClickEvents() {
        AppCompatButton retryButton = binding.retryButton;
        Intrinsics.f(retryButton, "binding.retryButton");
        return ViewClicks.clicks(retryButton);
    }

    @Override
    public Observable2<VoidResult> getUpClicks() {
        Toolbar toolbar = binding.toolbar;
        Intrinsics.f(toolbar, "binding.toolbar");
        return ToolbarClicks.navigationClicks(toolbar);
    }
}
