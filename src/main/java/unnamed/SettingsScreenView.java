package unnamed;

import android.view.View;
import android.widget.Button;

import androidx.appcompat.widget.Toolbar;

public final class SettingsScreenView implements WorkoutUpClickSource, DisposableHost {
    public final View view;

    public SettingsScreenView(final View view) {
        Intrinsics.checkNotNullParameter(view, "view");
        this.view = view;
    }

    @Override
    public void attachDisposable(final DisposableHandle disposable) {
        DisposableHost.DefaultImpls.attachDisposable(this, disposable);
    }

    @Override
    public DisposableHandle getDisposables() {
        return DisposableHost.DefaultImpls.getDisposables(this);
    }

    @Override
    public Observable2<Unit> getUpClickEvents() {
        final View root = this.getView();
        // Up-click events come from the openSettingsButton, not the toolbar; the toolbar's
        // navigation icon feeds getUpClicks instead.
        final Button button = (Button) root.findViewById(SettingsViewIds.openSettingsButton);
        // Fails fast if the layout lacks the button, rather than building a click stream over
        // null.
        Intrinsics.checkNotNullExpressionValue(button, "view.openSettingsButton");
        return ButtonClicks.clicks(button);
    }

    @Override
    public Observable2<Unit> getUpClicks() {
        final View root = this.getView();
        final Toolbar toolbar = (Toolbar) root.findViewById(SettingsViewIds.toolbar);
        Intrinsics.checkNotNullExpressionValue(toolbar, "view.toolbar");
        return ToolbarClicks.navigationClicks(toolbar);
    }

    @Override
    public View getView() {
        return this.view;
    }
}
