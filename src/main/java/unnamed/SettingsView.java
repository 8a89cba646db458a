package unnamed;

import android.view.View;
import android.widget.Button;

import androidx.appcompat.widget.Toolbar;

public final class SettingsView implements ChatContract, SettingsScreen {
    public final View view;

    public SettingsView(View view) {
        Intrinsics.checkNotNullParameter(view, "view");
        this.view = view;
    }

    @Override
    public void setDisposable(ChatSource disposable) {
        ChatContract.DefaultImpls.setDisposable(this, disposable);
    }

    @Override
    public ChatSource getDisposable() {
        return ChatContract.DefaultImpls.getDisposable(this);
    }

    @Override
    public Observable<Unit> getUpClicks() {
        Toolbar toolbar = (Toolbar) this.getView().findViewById(R.id.toolbar);
        Intrinsics.checkNotNullExpressionValue(toolbar, "view.toolbar");
        Observable<Unit> clicks = ToolbarClicks.clicks(toolbar);
        return clicks;
    }

    @Override
    public View getView() {
        return this.view;
    }

    @Override
    public Observable<Unit> getAskPermissionClicks() {
        Button button = (Button) this.getView().findViewById(R.id.askPermissionButton);
        Intrinsics.checkNotNullExpressionValue(button, "view.askPermissionButton");
        Observable<Unit> clicks = ButtonClicks.clicks(button);
        return clicks;
    }
}
